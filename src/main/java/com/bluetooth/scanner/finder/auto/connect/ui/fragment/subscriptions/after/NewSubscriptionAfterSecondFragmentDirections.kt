/*
 * Supplies the navigation targets for the second offer screen. One action leads to the general
 * screen by its own action id. toSubInside and toSettings forward to the app-wide directions, and
 * toSubInside defaults openType to "INSIDE".
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.after

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class NewSubscriptionAfterSecondFragmentDirections private constructor() {
  companion object {
    public fun actionNewSubscriptionAfterSecondFragmentToGeneralFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newSubscriptionAfterSecondFragment_to_generalFragment)

    public fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
