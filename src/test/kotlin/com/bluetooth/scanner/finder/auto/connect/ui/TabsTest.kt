/*
 * Robolectric tests of the tab screens. A pro-only switch tapped by an unpaid user counts an
 * interstitial call, opens the paywall once and stays off. Opening then leaving each screen leaves
 * no extra observer on the billing helper's pro LiveData.
 */
package com.bluetooth.scanner.finder.auto.connect.ui

import android.widget.CompoundButton
import androidx.arch.core.internal.SafeIterableMap
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private fun openGeneral(): MainActivity = launchMain().also {
        it.navController.navigate(R.id.generalFragment)
        idle()
    }

    @Test
    fun proOnlySwitchLeadsAnUnpaidUserToThePaywallOnce() {
        val activity = openGeneral()
        val switches = mapOf(
            R.id.eventsFragment to listOf(R.id.swControlOn, R.id.swDeviceDisconnected),
            R.id.advancedFragment to listOf(R.id.swSetPriority, R.id.swProfileBtDevices, R.id.swFocusConnection, R.id.swDebug)
        )
        // Each switch id is reached from its own tab, clicked again every round.
        for ((tab, ids) in switches) for (id in ids) {
            activity.click(tab)
            val interstitialCalls = SharedPreferencesUtils.getInt(activity, "INTER_COUNTER")
            val paywallOpens = sentEvents().count { it == "bt_inside_open_1" }
            activity.click(id)
            // Exactly one more each time, e.g. an INTER_COUNTER of 2 before becomes 3.
            assertEquals(interstitialCalls + 1, SharedPreferencesUtils.getInt(activity, "INTER_COUNTER"))
            assertEquals(paywallOpens + 1, sentEvents().count { it == "bt_inside_open_1" })
            // With no store the paywall leaves again, back to the tab with the switch still off.
            assertEquals(tab, activity.destination)
            assertFalse(activity.findViewById<CompoundButton>(id)!!.isChecked)
        }
    }

    @Test
    fun screensLeaveNoProObserverBehind() {
        val activity = openGeneral()
        // Reads LiveData's private observer map by reflection; its size is the number of
        // observers.
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        fun count() = (observers.get(activity.billingHelper.isPro()) as SafeIterableMap<*, *>).size()
        val before = count()
        // Each destination gets the arguments it needs, such as docId or flow_type.
        val screens = listOf(
            R.id.eventsFragment to bundleOf(), R.id.controlFragment to bundleOf(),
            R.id.actionFragment to bundleOf(), R.id.advancedFragment to bundleOf(),
            R.id.settingsFragment to bundleOf(), R.id.detailsProfilesFragment to bundleOf(),
            R.id.detailsControlFragment to bundleOf("docId" to 0),
            R.id.detailsEditFragment to bundleOf("editId" to 0),
            R.id.fragmentManualConnect to bundleOf("flow_type" to 0, "isFromFindDevice" to false),
            R.id.deviceListFragment to bundleOf(), R.id.fragmentDeviceConnect to bundleOf("deviceType" to 1),
            R.id.bluetoothAnimationFragment to bundleOf("flowType" to 0, "deviceName" to "Headphones"),
            R.id.findDeviceManualFragment to bundleOf("flowType" to 0, "deviceName" to "Headphones"),
            R.id.findAllDevicesFragment to bundleOf(), R.id.recommendationsFragment to bundleOf(),
            R.id.connectedDevicesFragment to bundleOf()
        )
        for ((screen, args) in screens) {
            activity.navController.navigate(screen, args)
            // Idling after navigate and after pop lets each fragment be created and then
            // destroyed; observers bound to a lifecycle are removed on destroy, so only ones added
            // otherwise can raise the count.
            idle()
            activity.navController.popBackStack()
            idle()
        }
        // Same count as before, so every screen removed what it added.
        assertEquals(before, count())
    }
}
