/*
 * Builds the navigation actions that leave the manual-connect screen. Each companion function
 * returns a NavDirections whose action id picks the destination and whose arguments Bundle carries
 * its parameters. The actions with no parameters use ActionOnlyNavDirections, and toSubInside and
 * toSettings delegate to MobileNavigationDirections.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class FragmentManualConnectDirections private constructor() {
    private data class ManualConnectToDeviceConnect(public val deviceType: Int) : NavDirections {
        public override val actionId: Int = R.id.manualConnectToDeviceConnect

        /**
         * The getter builds a fresh Bundle on every read, with the single key "deviceType".
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("deviceType", this@ManualConnectToDeviceConnect.deviceType)
                return result
            }
    }

    private data class ManualConnectToAnimation(
        public val flowType: Int,
        public val deviceName: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.manualConnectToAnimation

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Writes under the camel-case keys "flowType" and "deviceName". The receiving
                // destination must read these exact keys.
                result.putInt("flowType", this@ManualConnectToAnimation.flowType)
                result.putString("deviceName", this@ManualConnectToAnimation.deviceName)
                return result
            }
    }

    companion object {
        public fun manualConnectToDeviceConnect(deviceType: Int): NavDirections =
            ManualConnectToDeviceConnect(deviceType)

        public fun manualConnectToDeviceList(): NavDirections =
            ActionOnlyNavDirections(R.id.manualConnectToDeviceList)

        public fun manualConnectToAnimation(flowType: Int, deviceName: String): NavDirections =
            ManualConnectToAnimation(flowType, deviceName)

        /**
         * openType defaults to "INSIDE" and is passed through unchanged.
         */
        public fun toSubInside(openType: String = "INSIDE"): NavDirections =
            MobileNavigationDirections.toSubInside(openType)

        public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
    }
}
