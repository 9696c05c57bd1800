/*
 * Exposes the two graph-wide actions from the subscription screen by delegating to the shared
 * directions, keeping "INSIDE" as the default open type.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions

import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections

class SubscriptionInsideFragmentDirections private constructor() {
  companion object {
    fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
