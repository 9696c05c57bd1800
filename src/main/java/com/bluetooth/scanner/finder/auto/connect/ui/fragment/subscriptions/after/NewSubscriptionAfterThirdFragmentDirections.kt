/*
 * Builds the NavDirections this screen can navigate with. Two of them are local actions, each made
 * from a single action resource id with no arguments. toSubInside and toSettings pass their work
 * on to MobileNavigationDirections. The private constructor means the class is used only through
 * its companion functions.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.after

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class NewSubscriptionAfterThirdFragmentDirections private constructor() {
    companion object {
        fun actionNewSubscriptionAfterThirdFragmentToGeneralFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newSubscriptionAfterThirdFragment_to_generalFragment)

        fun actionNewSubscriptionAfterThirdFragmentToNewSubscriptionAfterAfterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newSubscriptionAfterThirdFragment_to_newSubscriptionAfterAfterFragment)

        /**
         * If no openType is passed, "INSIDE" is used.
         */
        fun toSubInside(openType: String = "INSIDE"): NavDirections = MobileNavigationDirections.toSubInside(openType)

        fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
    }
}
