/*
 * Supplies the navigation targets for the after-after offer screen. One action leads to the
 * general screen by its action id. The other two pass straight through to the app-wide directions
 * for the inside subscription screen and for settings.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.after

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class NewSubscriptionAfterAfterFragmentDirections private constructor() {
  companion object {
    public fun actionNewSubscriptionAfterAfterFragmentToGeneralFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newSubscriptionAfterAfterFragment_to_generalFragment)

    /**
     * openType defaults to "INSIDE" and is forwarded unchanged.
     */
    public fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
