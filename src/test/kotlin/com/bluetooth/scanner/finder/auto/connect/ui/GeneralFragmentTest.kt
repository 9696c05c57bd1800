/*
 * Robolectric tests of the general screen: each row and card opens its screen with the expected
 * arguments and logs its click event, restart auto-connect starts UpdateService and schedules its
 * job, and the switches store their settings, with unlock-all held back until a purchase.
 * openGeneral launches MainActivity and navigates to general. clickFromGeneral returns there
 * first, so every click starts from that screen.
 */
package com.bluetooth.scanner.finder.auto.connect.ui

import android.app.job.JobScheduler
import android.widget.CompoundButton
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.service.ServiceIntent
import com.bluetooth.scanner.finder.auto.connect.service.UpdateService
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeneralFragmentTest {
    private fun openGeneral(): MainActivity = launchMain().also {
        it.navController.navigate(R.id.generalFragment)
        idle()
    }

    private fun MainActivity.clickFromGeneral(id: Int) {
        if (destination != R.id.generalFragment) {
            // inclusive false keeps general and pops only the screens above it; when already on
            // general the pop is skipped.
            navController.popBackStack(R.id.generalFragment, false)
            idle()
        }
        click(id)
    }

    /**
     * The arguments of the back stack's top entry, the screen the last click opened.
     */
    private val MainActivity.args get() = navController.currentBackStackEntry!!.arguments!!

    @Test
    fun rowsAndCardsOpenTheirScreens() {
        val activity = openGeneral()
        activity.clickFromGeneral(R.id.rlProfiles)
        assertEquals(R.id.detailsProfilesFragment, activity.destination)
        activity.clickFromGeneral(R.id.rlSetupAction)
        assertEquals(R.id.detailsControlFragment, activity.destination)
        assertEquals(3, activity.args.getInt("docId"))
        activity.clickFromGeneral(R.id.rlPairedDevices)
        assertEquals(R.id.connectedDevicesFragment, activity.destination)
        activity.clickFromGeneral(R.id.cvManualConnect)
        assertEquals(R.id.fragmentManualConnect, activity.destination)
        assertEquals(0, activity.args.getInt("flow_type"))
        activity.clickFromGeneral(R.id.cvFindDevice)
        assertEquals(1, activity.args.getInt("flow_type"))
        assertFalse(activity.args.getBoolean("isFromFindDevice"))
        activity.clickFromGeneral(R.id.cvConnectedDevices)
        assertEquals(R.id.connectedDevicesFragment, activity.destination)
        activity.clickFromGeneral(R.id.ibSettings)
        assertEquals(R.id.settingsFragment, activity.destination)
        assertTrue(sentEvents().containsAll(listOf(
            "bt_general_profiles_clk", "bt_general_setup_clk", "bt_general_paired_devices_clk",
            "bt_main_manual_connect_clk", "bt_main_find_connect_clk", "bt_main_connected_device_clk"
        )))
    }

    @Test
    fun restartAutoConnectStartsServiceAndConnect() {
        // Must run before launching, so the job the click enqueues lands in this test's
        // JobScheduler.
        resetJobIntentService()
        val activity = openGeneral()
        activity.click(R.id.rlRestartAutoConnect)
        // nextStartedService takes the earliest recorded service start; it must be UpdateService.
        assertEquals(UpdateService::class.java.name, shadowOf(activity.application).nextStartedService.component!!.className)
        // A pending job with this id shows work was also enqueued, not only a service started.
        assertNotNull(activity.getSystemService(JobScheduler::class.java)!!.getPendingJob(ServiceIntent.JOB_ID))
        assertTrue("bt_general_restart_clk" in sentEvents())
    }

    @Test
    fun switchesStoreTheirSettingsAndUnlockIsPro() {
        val activity = openGeneral()
        val lastDevice = activity.findViewById<CompoundButton>(R.id.swSetLastDevice)!!
        // Starts on; a click on its row turns it off, and reading with default true proves false
        // was written.
        assertTrue(lastDevice.isChecked)
        activity.click(R.id.rlSetLastDevice)
        assertFalse(SharedPreferencesUtils.getBoolean(activity, "GENERAL_SET_LAST_DEVICE", true))

        // Not pro: the paywall opens (and, with no store, leaves again) and the switch stays off.
        activity.click(R.id.swUnlockAllFeatures)
        assertTrue("bt_inside_open_1" in sentEvents())
        assertFalse(activity.findViewById<CompoundButton>(R.id.swUnlockAllFeatures)!!.isChecked)
        assertFalse(SharedPreferencesUtils.getBoolean(activity, "GENERAL_UNLOCK_ALL_FEATURES", false))

        activity.feedPurchase()
        // clickFromGeneral first returns to general if the activity is on another screen.
        activity.clickFromGeneral(R.id.swUnlockAllFeatures)
        assertTrue(activity.findViewById<CompoundButton>(R.id.swUnlockAllFeatures)!!.isChecked)
        assertTrue(SharedPreferencesUtils.getBoolean(activity, "GENERAL_UNLOCK_ALL_FEATURES", false))
    }
}
