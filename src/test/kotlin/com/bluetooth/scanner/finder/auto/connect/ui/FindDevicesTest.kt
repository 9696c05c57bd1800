/*
 * Robolectric tests of the find-devices screens: discovery, picking a found device, connect
 * attempts on ConnectThread threads, and what a second pick, a Bluetooth state change or leaving
 * does to them. Each test opens its screen over general on a fresh MainActivity with the shadow
 * adapter on. It feeds devices in as ACTION_FOUND broadcasts and finds attempts by scanning live
 * threads. Attempts are held by blocking connect on the shared shadow socket, and releaseAttempts
 * closes that socket after each test.
 */
package com.bluetooth.scanner.finder.auto.connect.ui

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Build
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivityViewModel
import com.bluetooth.scanner.finder.auto.connect.ui.fragment.FindAllDevicesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class FindDevicesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()
    /**
     * Reads the list held by the activity's MainActivityViewModel; findAndPick uses a device's
     * index in it as the RecyclerView adapter position.
     */
    private val MainActivity.devices get() = ViewModelProvider(this)[MainActivityViewModel::class.java].deviceList.value

    /**
     * Bluetooth is turned on after launch but before navigating, so the screen under test starts
     * with the adapter on; general is opened first so it lies beneath that screen on the back
     * stack.
     */
    private fun open(id: Int, vararg args: Pair<String, Any>): MainActivity = launchMain().also {
        shadowOf(adapter).setEnabled(true)
        it.navController.navigate(R.id.generalFragment)
        it.navController.navigate(id, bundleOf(*args))
        idle()
    }

    /**
     * A device reported by discovery, as the system broadcasts it, then picked in the list; with
     * settle false, what the pick posts to the main thread is left waiting there.
     */
    private fun MainActivity.findAndPick(address: String, settle: Boolean = true): BluetoothDevice {
        val device = adapter.getRemoteDevice(address)
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        val list = findViewById<RecyclerView>(R.id.rvBluetoothList)!!
        // The list's adapter diffs a new list on a background thread, so its row comes when it comes.
        awaitValue("no row for $address") {
            idle()
            // With no window the list is never laid out by itself. Until it is, and while the
            // index is -1 because the device is not yet listed, findViewHolderForAdapterPosition
            // gives null and the loop keeps polling.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(devices.indexOfFirst { it.bluetoothDevice == device })
        }.itemView.performClick()
        if (settle) idle()
        return device
    }

    /** Attempts left by an earlier test are not this test's. */
    private val earlierThreads = Thread.getAllStackTraces().keys

    /**
     * Thread.getAllStackTraces lists only live threads, so an attempt drops out once its thread
     * ends.
     */
    private fun connectThreads() =
        Thread.getAllStackTraces().keys.filter { it.javaClass.simpleName == "ConnectThread" && it !in earlierThreads }

    /** Robolectric hands every service-record socket request this same socket. */
    private val socket get() = adapter.getRemoteDevice("00:00:00:00:00:01").createRfcommSocketToServiceRecord(UUID.randomUUID())

    private fun <T : Any> awaitValue(what: String, probe: () -> T?): T {
        // Up to 500 polls 10 ms apart, about 5 seconds plus the probe's own time, before failing
        // with the given message.
        repeat(500) {
            probe()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError(what)
    }

    private fun awaitAttemptsHeld(count: Int): List<Thread> = awaitValue("connect attempts not held") {
        // Counts only threads in WAITING; takeIf wants exactly count of them, so
        // awaitAttemptsHeld(2) keeps polling while only one of two attempts is held.
        connectThreads().filter { it.state == Thread.State.WAITING }.takeIf { it.size == count }
    }

    /** Frees an attempt that a failed test left blocked, so it ends with its test. */
    @After
    fun releaseAttempts() {
        socket.close()
        // Closing the shared socket reaches every held attempt; each thread then gets up to 5 s to
        // end.
        connectThreads().forEach { it.join(5000) }
    }

    private fun <T> onAndroid11(block: () -> T): T {
        // Build.VERSION_CODES.R is API 30; the finally puts back Robolectric's configured level
        // even when the block throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
        try {
            return block()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", RuntimeEnvironment.getApiLevel())
        }
    }

    @Test
    fun pickedDeviceConnectsAndOpensConnectedDevices() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val activity = open(R.id.findAllDevicesFragment)
        assertTrue(adapter.isDiscovering)
        activity.findAndPick("00:11:22:33:44:55")
        activity.click(R.id.btnConnect)
        // After joining the attempt's thread, idle runs what it posted to the main thread.
        connectThreads().forEach { it.join(5000) }
        idle()
        assertEquals(R.id.connectedDevicesFragment, activity.destination)
        assertTrue("bt_find_device_connect_clk" in sentEvents())
    }

    @Test
    fun pickingAnotherDeviceStopsTheRunningAttempt() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val activity = open(R.id.findAllDevicesFragment)
        activity.findAndPick("00:11:22:33:44:55")
        // Blocked after the pick and before Connect, so the attempt this click starts stays held
        // inside connect.
        shadowOf(socket).blockConnect()
        activity.click(R.id.btnConnect)
        val attempt = awaitAttemptsHeld(1).single() as FindAllDevicesFragment.ConnectThread
        // With settle false the main thread is not idled, so only what the click did at once can
        // end the attempt.
        activity.findAndPick("00:11:22:33:44:66", settle = false)
        attempt.join(5000)
        // The pick closed the attempt's sockets, so its fallback on channel 2 could not connect.
        assertFalse(attempt.channel2Socket.isConnected)
    }

    @Test
    fun onAndroid11DiscoveryFollowsBluetoothAndStopsOnLeaving() = onAndroid11 {
        val findAll = open(R.id.findAllDevicesFragment)
        assertTrue(adapter.isDiscovering)
        findAll.findAndPick("00:11:22:33:44:55")
        // Discovery is stopped by hand; the state broadcast that follows must start it again,
        // which the assertion after idle shows.
        adapter.cancelDiscovery()
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_ON))
        idle()
        assertTrue(adapter.isDiscovering)
        findAll.click(R.id.ibBack)
        // Leaving by back stops discovery and empties the shared device list.
        assertFalse(adapter.isDiscovering)
        assertTrue(findAll.devices.isEmpty())

        val manual = open(R.id.findDeviceManualFragment, "deviceName" to "Headphones", "flowType" to 0)
        assertTrue(adapter.isDiscovering)
        manual.click(R.id.ibBack)
        assertFalse(adapter.isDiscovering)
    }

    @Test
    fun connectionMadeAfterTheUserLeftIsDroppedQuietly() {
        // Without the scan permission, leaving does not cancel the attempt.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(socket).blockConnect()
        val screens = listOf(R.id.findAllDevicesFragment, R.id.findDeviceManualFragment).map {
            open(it, "deviceName" to "Headphones", "flowType" to 0).apply {
                findAndPick("00:11:22:33:44:55")
                click(R.id.btnConnect)
            }
        }
        val attempts = awaitAttemptsHeld(2)
        screens.forEach { it.click(R.id.ibBack) }
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // The attempts run on their own threads, so an exception there reaches only the default
        // handler; it is collected here and the old handler restored in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            shadowOf(socket).unblockConnect()
            attempts.forEach { it.join(5000) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        idle()
        assertEquals(emptyList<Throwable>(), crashes)
        screens.forEach { assertEquals(R.id.fragmentManualConnect, it.destination) }
    }
}
