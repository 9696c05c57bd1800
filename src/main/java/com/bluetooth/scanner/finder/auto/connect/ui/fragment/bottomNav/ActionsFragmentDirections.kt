/*
 * Builds typed navigation directions for the actions tab: a private data class packs the flow type
 * and find-device flag into the Bundle for the manual-connect action, and the companion exposes it
 * alongside the global settings and subscription actions.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.bottomNav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class ActionsFragmentDirections private constructor() {
  private data class ActionFragmentToManualConnect(
    val flowType: Int,
    val isFromFindDevice: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.actionFragmentToManualConnect

    /**
     * A fresh Bundle is built on each read under the keys "flow_type" and "isFromFindDevice",
     * which the destination must read by the same names; for example (1, false) gives flow_type=1
     * and isFromFindDevice=false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("flow_type", this.flowType)
        result.putBoolean("isFromFindDevice", this.isFromFindDevice)
        return result
      }
  }

  companion object {
    public fun actionFragmentToManualConnect(flowType: Int, isFromFindDevice: Boolean):
        NavDirections = ActionFragmentToManualConnect(flowType, isFromFindDevice)

    public fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
