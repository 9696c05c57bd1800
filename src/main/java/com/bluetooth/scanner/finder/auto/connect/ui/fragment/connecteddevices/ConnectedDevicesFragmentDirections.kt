/*
 * Builds the navigation directions used when leaving the connected-devices screen. Two private
 * data classes carry the same flow type and find-device flag but under different action ids. Each
 * packs them into a new Bundle whenever its arguments are read. The companion functions create
 * them, and forward the sub-inside and settings routes to MobileNavigationDirections.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.connecteddevices

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class ConnectedDevicesFragmentDirections private constructor() {
  private data class ConnectedDevicesToFragmentManualConnect(
    val flowType: Int,
    val isFromFindDevice: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.connectedDevicesToFragmentManualConnect

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so callers never share or change one argument
        // bundle.
        val result = Bundle()
        result.putInt("flow_type", this.flowType)
        result.putBoolean("isFromFindDevice", this.isFromFindDevice)
        return result
      }
  }

  /**
   * This has the same fields and keys as the class above, but it navigates by the
   * connectedDeviceFragmentToManualConnect action id. Picking the wrong factory function therefore
   * takes a different navigation action.
   */
  private data class ConnectedDeviceFragmentToManualConnect(
    val flowType: Int,
    val isFromFindDevice: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.connectedDeviceFragmentToManualConnect

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("flow_type", this.flowType)
        result.putBoolean("isFromFindDevice", this.isFromFindDevice)
        return result
      }
  }

  companion object {
    public fun connectedDevicesToFragmentManualConnect(flowType: Int, isFromFindDevice: Boolean):
        NavDirections = ConnectedDevicesToFragmentManualConnect(flowType, isFromFindDevice)

    public fun connectedDeviceFragmentToManualConnect(flowType: Int, isFromFindDevice: Boolean):
        NavDirections = ConnectedDeviceFragmentToManualConnect(flowType, isFromFindDevice)

    public fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
