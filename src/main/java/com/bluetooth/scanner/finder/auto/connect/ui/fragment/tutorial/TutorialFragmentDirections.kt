/*
 * Builds the NavDirections objects the Navigation component uses to leave the tutorial screen. The
 * class is never instantiated, so only its companion functions are called. Two actions are defined
 * here, and one of them carries an argument. The other two are forwarded to
 * MobileNavigationDirections.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.tutorial

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class TutorialFragmentDirections private constructor() {
  private data class ActionTutorialFragmentToNewSubscriptionAfterSecondFragment(
    public val openType: String = "INSIDE"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_tutorialFragment_to_newSubscriptionAfterSecondFragment

    /**
     * Built fresh on each read, so the destination receives openType under the key open_type, for
     * example "INSIDE" when no value is given.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("open_type", this.openType)
        return result
      }
  }

  public companion object {
    public fun actionTutorialFragmentToGeneralFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionTutorialFragmentToGeneralFragment)

    public fun actionTutorialFragmentToNewSubscriptionAfterSecondFragment(openType: String =
        "INSIDE"): NavDirections =
        ActionTutorialFragmentToNewSubscriptionAfterSecondFragment(openType)

    public fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
