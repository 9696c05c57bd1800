/*
 * Lists the navigation actions that leave the find-device-manual screen, each as a NavDirections
 * value with an action id and an argument Bundle. Only the manual-connect action carries
 * arguments. The others use ActionOnlyNavDirections, and toSubInside and toSettings are delegated
 * to MobileNavigationDirections.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.finddevicemanual

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

public class FindDeviceManualFragmentDirections private constructor() {
    private data class FindDeviceManualToFragmentManualConnect(
        public val flowType: Int,
        public val isFromFindDevice: Boolean
    ) : NavDirections {
        public override val actionId: Int = R.id.findDeviceManualToFragmentManualConnect

        /**
         * A new Bundle is built on every read of arguments, so each caller gets its own copy.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is "flow_type" here, not "flowType" as in FindDeviceManualFragmentArgs,
                // so the target screen must read this spelling.
                result.putInt("flow_type", this.flowType)
                result.putBoolean("isFromFindDevice", this.isFromFindDevice)
                return result
            }
    }

    public companion object {
        public fun findDeviceManualToConnectedDevices(): NavDirections =
                ActionOnlyNavDirections(R.id.findDeviceManualToConnectedDevices)

        public fun findDeviceManualToRecommendations(): NavDirections =
                ActionOnlyNavDirections(R.id.findDeviceManualToRecommendations)

        public fun findDeviceManualToFragmentManualConnect(flowType: Int, isFromFindDevice: Boolean):
                NavDirections = FindDeviceManualToFragmentManualConnect(flowType, isFromFindDevice)

        public fun toSubInside(openType: String = "INSIDE"): NavDirections =
                MobileNavigationDirections.toSubInside(openType)

        public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
    }
}
