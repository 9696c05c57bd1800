/*
 * Builds the navigation actions that lead away from the animation screen, each one pairing an
 * action id with an argument Bundle. The two actions that carry arguments use private
 * NavDirections classes that rebuild their Bundle on every read of arguments. The other actions
 * take no arguments or hand off to MobileNavigationDirections.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class BluetoothAnimationFragmentDirections private constructor() {
  companion object {
    /**
     * The parameter order differs from the fragment's own args class, but the Bundle stores values
     * by key, so only the keys matter to the receiving screen.
     */
    fun animationToFindDeviceManually(deviceName: String, flowType: Int):
        NavDirections = AnimationToFindDeviceManually(deviceName, flowType)

    fun animationToFindAllDevices(): NavDirections =
        ActionOnlyNavDirections(R.id.animationToFindAllDevices)

    fun bluetoothAnimationToManualConnect(flowType: Int, isFromFindDevice: Boolean):
        NavDirections = BluetoothAnimationToManualConnect(flowType, isFromFindDevice)

    /**
     * A caller that leaves out openType passes "INSIDE" on to the shared action.
     */
    fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }

  private data class AnimationToFindDeviceManually(
    val deviceName: String,
    val flowType: Int
  ) : NavDirections {
    override val actionId: Int = R.id.animationToFindDeviceManually

    override val arguments: Bundle
      get() {
        // A new Bundle is made on each access, so changes a caller makes to a returned Bundle do
        // not carry into later reads.
        val result = Bundle()
        result.putString("deviceName", this.deviceName)
        result.putInt("flowType", this.flowType)
        return result
      }
  }

  private data class BluetoothAnimationToManualConnect(
    val flowType: Int,
    val isFromFindDevice: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.bluetoothAnimationToManualConnect

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("flow_type", this.flowType)
        result.putBoolean("isFromFindDevice", this.isFromFindDevice)
        return result
      }
  }
}
