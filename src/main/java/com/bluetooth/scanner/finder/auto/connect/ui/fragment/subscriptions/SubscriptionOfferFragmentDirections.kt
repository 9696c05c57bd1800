/*
 * Builds navigation directions from the subscription offer screen: one action to the general
 * screen by id, plus two calls passed on to global actions in MobileNavigationDirections. The
 * private constructor leaves the companion functions as the only entry points.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class SubscriptionOfferFragmentDirections private constructor() {
    companion object {
        fun actionSubscriptionOfferFragmentToGeneralFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionSubscriptionOfferFragmentToGeneralFragment)

        fun toSubInside(
            openType: String = "INSIDE"
        ): NavDirections = MobileNavigationDirections.toSubInside(openType)

        fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
    }
}
