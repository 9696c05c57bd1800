/*
 * Builds the navigation directions used when leaving the general screen. A private data class
 * holds the flow type and find-device flag, and packs them under the generalToManual action id
 * into a new Bundle on each read. The sub-inside and settings routes are forwarded to
 * MobileNavigationDirections, with openType defaulting to "INSIDE".
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.bottomNav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class GeneralFragmentDirections private constructor() {
  private data class GeneralToManual(
    val flowType: Int,
    val isFromFindDevice: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.generalToManual

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys here match those in the other directions classes, so each manual-connect route
        // passes the same arguments.
        result.putInt("flow_type", this.flowType)
        result.putBoolean("isFromFindDevice", this.isFromFindDevice)
        return result
      }
  }

  companion object {
    public fun generalToManual(flowType: Int, isFromFindDevice: Boolean): NavDirections =
        GeneralToManual(flowType, isFromFindDevice)

    public fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
