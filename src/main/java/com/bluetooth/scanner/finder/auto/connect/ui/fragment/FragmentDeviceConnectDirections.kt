/*
 * Builds the NavDirections objects for the actions that leave the device-connect screen. Each
 * private data class pairs a fixed action id with a Bundle of its arguments. The companion
 * factories are the only way to create these objects, and they hand them back typed as
 * NavDirections. toSubInside and toSettings only delegate to MobileNavigationDirections.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

/**
 * The private constructor means the class is used only through its companion factories.
 */
class FragmentDeviceConnectDirections private constructor() {
  private data class DeviceConnectToFindManual(
    val deviceName: String,
    val flowType: Int
  ) : NavDirections {
    override val actionId: Int = R.id.deviceConnectToFindManual

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads or the stored fields.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deviceName", this.deviceName)
        result.putInt("flowType", this.flowType)
        return result
      }
  }

  private data class DeviceConnectToAnimation(
    val flowType: Int,
    val deviceName: String
  ) : NavDirections {
    override val actionId: Int = R.id.deviceConnectToAnimation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("flowType", this.flowType)
        result.putString("deviceName", this.deviceName)
        return result
      }
  }

  private data class DeviceConnectToFragmentManualConnect(
    val flowType: Int,
    val isFromFindDevice: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.deviceConnectToFragmentManualConnect

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This action stores the flow type under "flow_type", while the other two actions use
        // "flowType", so the receiving destination must read that exact key.
        result.putInt("flow_type", this.flowType)
        result.putBoolean("isFromFindDevice", this.isFromFindDevice)
        return result
      }
  }

  companion object {
    fun deviceConnectToFindManual(deviceName: String, flowType: Int): NavDirections =
        DeviceConnectToFindManual(deviceName, flowType)

    fun deviceConnectToAnimation(flowType: Int, deviceName: String): NavDirections =
        DeviceConnectToAnimation(flowType, deviceName)

    fun deviceConnectToFragmentManualConnect(flowType: Int, isFromFindDevice: Boolean):
        NavDirections = DeviceConnectToFragmentManualConnect(flowType, isFromFindDevice)

    /**
     * Calling this with no argument passes the string "INSIDE" as openType.
     */
    fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
