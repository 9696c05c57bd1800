/*
 * Exposes the global actions to settings and the subscription screen from this screen, delegating
 * to MobileNavigationDirections with "INSIDE" as the default open type.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections

class ThemesFragmentDirections private constructor() {
  companion object {
    public fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
