/*
 * Supplies the navigation actions used by the splash screen. Most factories return action-only
 * directions with no arguments. The subscription action is the exception: it uses a private data
 * class that packs its openType into the destination's arguments. toSubInside and toSettings
 * forward to MobileNavigationDirections, and the private constructor leaves the companion as the
 * only entry point.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class SplashFragmentDirections private constructor() {
  /**
   * As a data class, it compares and hashes by openType. The default "INSIDE" applies only when no
   * argument is passed, and SplashFragment always passes "OFFER".
   */
  private data class ActionSplashFragmentToNewSubscriptionAfterSecondFragment(
    public val openType: String = "INSIDE",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionSplashFragmentToNewSubscriptionAfterSecondFragment

    /**
     * Each read builds a new Bundle that holds openType under the key "open_type".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("open_type", this.openType)
        return result
      }
  }

  public companion object {
    public fun actionSplashFragmentToTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSplashFragmentToTutorialFragment)

    public fun actionSplashFragmentToGenerateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSplashFragmentToGenerateFragment)

    /**
     * Returns the NavDirections interface, so callers never see the private class.
     */
    public fun actionSplashFragmentToNewSubscriptionAfterSecondFragment(openType: String =
        "INSIDE"): NavDirections = ActionSplashFragmentToNewSubscriptionAfterSecondFragment(openType)

    public fun actionSplashFragmentSelf2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_self2)

    public fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
