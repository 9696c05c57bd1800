/*
 * Navigation actions that lead away from the after-tutorial paywall.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.after

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

/**
 * Not instantiable. Only the companion factory functions are used.
 */
class NewSubscriptionAfterTutorialFragmentDirections private constructor() {
    companion object {
        fun actionNewSubscriptionAfterTutorialFragmentToGeneralFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionNewSubscriptionAfterTutorialFragmentToGeneralFragment)

        /**
         * The default "INSIDE" is the same default that NewSubscriptionAfterTutorialFragmentArgs
         * falls back to when the key is missing.
         */
        fun toSubInside(openType: String = "INSIDE"): NavDirections = MobileNavigationDirections.toSubInside(openType)

        /**
         * Reuses the global settings action instead of one declared for this screen.
         */
        fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
    }
}
