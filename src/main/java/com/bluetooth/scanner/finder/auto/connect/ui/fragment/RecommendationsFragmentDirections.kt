/*
 * Builds the navigation actions that leave the recommendations screen.
 * recommendationsToManualConnect wraps its two values in a private data class whose Bundle uses
 * the keys that FragmentManualConnectArgs reads. The connected-devices action carries no
 * arguments, and toSubInside and toSettings delegate to MobileNavigationDirections.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class RecommendationsFragmentDirections private constructor() {
    private data class RecommendationsToManualConnect(
        public val flowType: Int,
        public val isFromFindDevice: Boolean,
    ) : NavDirections {
        public override val actionId: Int = R.id.recommendationsToManualConnect

        /**
         * A new Bundle is built on every read, so changes to one returned Bundle do not show up in
         * later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("flow_type", this@RecommendationsToManualConnect.flowType)
                result.putBoolean("isFromFindDevice",
                        this@RecommendationsToManualConnect.isFromFindDevice)
                return result
            }
    }

    companion object {
        public fun recommendationsToManualConnect(flowType: Int, isFromFindDevice: Boolean): NavDirections =
            RecommendationsToManualConnect(flowType, isFromFindDevice)

        public fun recommendationsToConnectedDevice(): NavDirections =
            ActionOnlyNavDirections(R.id.recommendationsToConnectedDevice)

        /**
         * "INSIDE" is the openType used when a caller passes none, as RecommendationsFragment
         * does.
         */
        public fun toSubInside(openType: String = "INSIDE"): NavDirections =
            MobileNavigationDirections.toSubInside(openType)

        public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
    }
}
