/*
 * Provides the advanced tab's navigation directions, the same set as the actions tab but bound to
 * R.id.advancedFragmentToManualConnect, so the graph entry for that id decides where the
 * manual-connect action leads.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.bottomNav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class AdvancedFragmentDirections private constructor() {
  private data class AdvancedFragmentToManualConnect(
    val flowType: Int,
    val isFromFindDevice: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.advancedFragmentToManualConnect

    /**
     * The argument keys must match the destination's declared names, and the Bundle is rebuilt on
     * every read, so any changes made to a returned Bundle are not kept.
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
    public fun advancedFragmentToManualConnect(flowType: Int, isFromFindDevice: Boolean):
        NavDirections = AdvancedFragmentToManualConnect(flowType, isFromFindDevice)

    public fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
