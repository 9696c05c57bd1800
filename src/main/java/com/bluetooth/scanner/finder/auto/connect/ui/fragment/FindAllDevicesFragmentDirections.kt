/*
 * Builds the navigation actions that leave the all-devices finder screen. Two private data classes
 * both put a flow type and a find-device flag into a Bundle under the same keys, and differ only
 * in their action id. Companion functions return these classes as NavDirections. The remaining
 * routes carry no arguments of their own or pass straight through to MobileNavigationDirections.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

/**
 * The constructor is private, so no instances are made and callers use only the companion
 * functions.
 */
class FindAllDevicesFragmentDirections private constructor() {
  private data class FindDevicesToFragmentManualConnect(
    val flowType: Int,
    val isFromFindDevice: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.findDevicesToFragmentManualConnect

    /**
     * A new Bundle is built on every read; the key strings must match the argument names the
     * destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("flow_type", this.flowType)
        result.putBoolean("isFromFindDevice", this.isFromFindDevice)
        return result
      }
  }

  /**
   * This class matches the one above except for its action id, so the destination gets identical
   * arguments whichever route is taken.
   */
  private data class FindAllDevicesToFragmentManualConnect(
    val flowType: Int,
    val isFromFindDevice: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.findAllDevicesToFragmentManualConnect

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("flow_type", this.flowType)
        result.putBoolean("isFromFindDevice", this.isFromFindDevice)
        return result
      }
  }

  companion object {
    public fun findDevicesToFragmentManualConnect(flowType: Int, isFromFindDevice: Boolean):
        NavDirections = FindDevicesToFragmentManualConnect(flowType, isFromFindDevice)

    public fun findAllDevicesToFragmentManualConnect(flowType: Int, isFromFindDevice: Boolean):
        NavDirections = FindAllDevicesToFragmentManualConnect(flowType, isFromFindDevice)

    /**
     * This route carries no arguments, so a plain ActionOnlyNavDirections holding just the action
     * id is enough.
     */
    public fun findAllDevicesToConnectedDevices(): NavDirections =
        ActionOnlyNavDirections(R.id.findAllDevicesToConnectedDevices)

    public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()

    /**
     * When a caller omits openType, the value "INSIDE" is passed on.
     */
    public fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)
  }
}
