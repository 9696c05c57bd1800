/*
 * Builds the navigation actions leaving the control fragment. The private constructor leaves only
 * the companion factory methods to call. `contorlFragmentToManualConnect` wraps its two values in
 * a private data class that turns them into the action's argument bundle. The other two factories
 * hand straight through to `MobileNavigationDirections`.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.bottomNav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class ControlFragmentDirections private constructor() {
  private data class ContorlFragmentToManualConnect(
    val flowType: Int,
    val isFromFindDevice: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.contorlFragmentToManualConnect

    /**
     * A new Bundle is built on each read. Its keys must match the argument names the destination
     * declares. For example, (1, false) yields flow_type=1 and isFromFindDevice=false.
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
    fun contorlFragmentToManualConnect(flowType: Int, isFromFindDevice: Boolean):
        NavDirections = ContorlFragmentToManualConnect(flowType, isFromFindDevice)

    /**
     * When the caller passes nothing, "INSIDE" is forwarded as `openType`.
     */
    public fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
