/*
 * Builds the navigation directions used when leaving the events screen. A private data class pairs
 * a fixed action id with the two manual-connect arguments and packs them into a new Bundle each
 * time its arguments are read. The companion functions hand out these objects, and forward the
 * sub-inside and settings routes to MobileNavigationDirections.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.bottomNav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class EventsFragmentDirections private constructor() {
  private data class EventsToManualConect(
    val flowType: Int,
    val isFromFindDevice: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.eventsToManualConect

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These Bundle keys must match the argument names the destination screen reads, or the
        // values are not found there.
        result.putInt("flow_type", this.flowType)
        result.putBoolean("isFromFindDevice", this.isFromFindDevice)
        return result
      }
  }

  companion object {
    public fun eventsToManualConect(flowType: Int, isFromFindDevice: Boolean): NavDirections =
        EventsToManualConect(flowType, isFromFindDevice)

    public fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
