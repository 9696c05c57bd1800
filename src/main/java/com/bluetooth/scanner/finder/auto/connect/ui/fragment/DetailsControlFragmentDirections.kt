/*
 * Passes this screen's two navigation actions on to MobileNavigationDirections: toSubInside with
 * openType defaulting to "INSIDE", and toSettings with no arguments.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections

class DetailsControlFragmentDirections private constructor() {
  public companion object {
    public fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
