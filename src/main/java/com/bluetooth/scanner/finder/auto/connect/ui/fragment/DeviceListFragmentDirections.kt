/*
 * Builds the navigation actions that leave the device list. A private data class pairs the connect
 * action id with the chosen device type and packs it into a new Bundle on each read. The companion
 * factories are the only way to create it, and the settings and subscription actions are forwarded
 * to MobileNavigationDirections.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class DeviceListFragmentDirections private constructor() {
  private data class DeviceListToDeviceConnect(
    val deviceType: Int
  ) : NavDirections {
    override val actionId: Int = R.id.deviceListToDeviceConnect

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "deviceType" carries the selected device type (1..4) to the connect destination.
        // It must match that destination's argument name.
        result.putInt("deviceType", this.deviceType)
        return result
      }
  }

  companion object {
    fun deviceListToDeviceConnect(deviceType: Int): NavDirections =
        DeviceListToDeviceConnect(deviceType)

    /**
     * When the caller gives no openType, "INSIDE" is passed on unchanged.
     */
    fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
