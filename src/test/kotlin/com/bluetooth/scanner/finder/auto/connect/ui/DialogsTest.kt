/*
 * These Robolectric tests check that the main screens show the right permission and settings
 * dialogs, and that each dialog's buttons open the expected system settings screen or only close.
 * shown finds the single showing instance of a dialog type in a fragment manager, press taps a
 * view inside a dialog, answerPermission answers the activity's last permission request, and
 * openTab marks the tutorial as seen and opens the general tab. Started activities are read from a
 * queue, so tests clear it before a press and then read the one intent that the press produced.
 */
package com.bluetooth.scanner.finder.auto.connect.ui

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.ui.dialog.BluetoothOfflineDialog
import com.bluetooth.scanner.finder.auto.connect.ui.dialog.BluetoothPermissionDialog
import com.bluetooth.scanner.finder.auto.connect.ui.dialog.FullScreenNotificationPermissionDialog
import com.bluetooth.scanner.finder.auto.connect.ui.dialog.LocationPermissionDialog
import com.bluetooth.scanner.finder.auto.connect.ui.dialog.NotificationPermissionDialog
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()

    private inline fun <reified T : DialogFragment> FragmentManager.shown(): T? =
        fragments.filterIsInstance<T>().singleOrNull { it.dialog?.isShowing == true }

    private fun DialogFragment.press(id: Int) {
        dialog!!.findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun MainActivity.answerPermission(granted: Boolean) {
        val request = shadowOf(this).lastRequestedPermission
        // The grant results array has one entry per requested permission, all granted or all
        // denied.
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
        idle()
    }

    /**
     * nextStartedActivity removes the intent it returns, so every call uses up one started
     * activity.
     */
    private fun nextActivityAction(): String? = shadowOf(app).nextStartedActivity?.action

    private fun openTab(): MainActivity = launchMain().also {
        SharedPreferencesUtils.putValue(it, "SHOWED_TUTORIAL", true)
        it.navController.navigate(R.id.generalFragment)
        idle()
    }

    @Test
    fun notificationDialogWhenPermissionRefusedOrNotificationsOff() {
        val activity = openTab()
        // Opening the tab asks for notification permission first.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        activity.answerPermission(false)
        val dialog = activity.supportFragmentManager.shown<NotificationPermissionDialog>()!!
        shadowOf(app).clearNextStartedActivities()
        dialog.press(R.id.btnPermission)
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertNull(activity.supportFragmentManager.shown<NotificationPermissionDialog>())

        // Later arrivals: notifications off shows it again; close only closes.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)!!).setNotificationsEnabled(false)
        activity.click(R.id.eventsFragment)
        val again = activity.supportFragmentManager.shown<NotificationPermissionDialog>()!!
        again.press(R.id.ibClose)
        assertNull(activity.supportFragmentManager.shown<NotificationPermissionDialog>())
        // Closing the dialog starts no activity.
        assertNull(nextActivityAction())
    }

    @Test
    fun fullScreenDialogWhenNotificationsGranted() {
        // With notification permission already granted, the full-screen notification dialog is
        // shown instead.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = openTab()
        val dialog = activity.supportFragmentManager.shown<FullScreenNotificationPermissionDialog>()!!
        shadowOf(app).clearNextStartedActivities()
        dialog.press(R.id.btnPermission)
        assertEquals(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, nextActivityAction())
        assertTrue(sentEvents().containsAll(listOf("bt_fullscreen_intent_open", "bt_fullscreen_intent_allow")))

        activity.click(R.id.eventsFragment)
        activity.supportFragmentManager.shown<FullScreenNotificationPermissionDialog>()!!.press(R.id.ibClose)
        assertTrue("bt_fullscreen_intent_close" in sentEvents())
        assertNull(activity.supportFragmentManager.shown<FullScreenNotificationPermissionDialog>())

        // A system without the full-screen settings screen gets the app's notification settings.
        shadowOf(app).checkActivities(true)
        val notificationSettings = ComponentName("com.android.settings", "AppNotificationSettings")
        shadowOf(app.packageManager).addActivityIfNotPresent(notificationSettings)
        shadowOf(app.packageManager).addIntentFilterForActivity(notificationSettings, IntentFilter(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        activity.click(R.id.controlFragment)
        activity.supportFragmentManager.shown<FullScreenNotificationPermissionDialog>()!!.press(R.id.btnPermission)
        val fallback = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, fallback.action)
        assertEquals(app.packageName, fallback.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun locationDialogOnFindWithoutLocation() {
        shadowOf(adapter).setEnabled(true)
        val activity = openTab()
        activity.click(R.id.cvFindDevice)
        activity.click(R.id.btnStart)
        // The location dialog belongs to the current fragment, so it is found in that fragment's
        // child manager.
        var dialog = activity.currentFragment.childFragmentManager.shown<LocationPermissionDialog>()!!
        shadowOf(app).clearNextStartedActivities()
        dialog.press(R.id.btnConfirm)
        // Without location permission, confirming leads to the app's details page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextActivityAction())

        // Permission granted but location off: the dialog leads to the location settings.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setLocationEnabled(false)
        activity.click(R.id.btnStart)
        dialog = activity.currentFragment.childFragmentManager.shown<LocationPermissionDialog>()!!
        dialog.press(R.id.btnConfirm)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextActivityAction())
        activity.click(R.id.btnStart)
        activity.currentFragment.childFragmentManager.shown<LocationPermissionDialog>()!!.press(R.id.tvCancel)
        // Cancel only closes the dialog.
        assertNull(nextActivityAction())
    }

    /** Manual connect in find mode, with location, then the 12 s search animation. */
    private fun openFindAllDevices(): MainActivity {
        shadowOf(adapter).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setLocationEnabled(true)
        val activity = openTab()
        activity.click(R.id.cvFindDevice)
        activity.click(R.id.btnStart)
        assertEquals(R.id.bluetoothAnimationFragment, activity.destination)
        // Idling 13 seconds runs past the 12-second animation, so navigation moves on to the
        // device list.
        idle(13)
        assertEquals(R.id.findAllDevicesFragment, activity.destination)
        return activity
    }

    @Test
    fun bluetoothPermissionDialogWhenNearbyDevicesRefused() {
        val activity = openFindAllDevices()
        // The device list asks for BLUETOOTH_SCAN first.
        assertEquals(Manifest.permission.BLUETOOTH_SCAN, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        activity.answerPermission(false)
        val dialog = activity.currentFragment.childFragmentManager.shown<BluetoothPermissionDialog>()!!
        shadowOf(app).clearNextStartedActivities()
        dialog.press(R.id.btnTurnOn)
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent carries this app's package as a "package:" URI.
        assertEquals("package:${app.packageName}", settings.dataString)
    }

    @Test
    fun bluetoothOfflineDialogWhenBluetoothTurnsOffOnFindScreen() {
        // Both Bluetooth permissions are granted up front, so no permission dialog appears ahead
        // of the offline dialog.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val activity = openFindAllDevices()
        adapter.disable()
        // The find screen reacts to the state-change broadcast, and the turning-off state is
        // enough for it to show the offline dialog.
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_OFF))
        idle()
        val dialog = activity.currentFragment.childFragmentManager.shown<BluetoothOfflineDialog>()!!
        assertFalse(adapter.isEnabled)
        shadowOf(app).clearNextStartedActivities()
        dialog.press(R.id.btnTurnOn)
        // Pressing turn-on enables the adapter, opens the Bluetooth settings screen and closes the
        // dialog.
        assertTrue(adapter.isEnabled)
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, nextActivityAction())
        assertNull(activity.currentFragment.childFragmentManager.shown<BluetoothOfflineDialog>())
    }
}
