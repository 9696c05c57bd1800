/*
 * Builds navigation actions from the loading screen. One goes straight to the general screen by
 * its action id, and the other two delegate to the graph-wide actions, with the subscription
 * screen's open type defaulting to "INSIDE".
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.loading

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class LoadingFragmentDirections private constructor() {
  companion object {
    fun loadingToGeneral(): NavDirections =
        ActionOnlyNavDirections(R.id.loadingToGeneral)

    fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
