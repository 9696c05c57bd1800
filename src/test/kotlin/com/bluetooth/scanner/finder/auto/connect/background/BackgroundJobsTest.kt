/*
 * These Robolectric tests drive the app's background Bluetooth automation through broadcasts,
 * alarms, queued jobs and the connect service, then check the adapter state, the scheduled alarms
 * and the calls that fake profile proxies record. setUp installs two FakeProfile instances as the
 * A2DP and headset proxies, bonds one device, clears the auto-off count and drains the alarm
 * queue, so every test starts with no alarm pending. Broadcasts reach receivers only when the main
 * looper idles, so the helpers pair each send with an idle. connectJobQueued cancels all jobs
 * after each check, so each check sees only jobs queued since the previous one.
 */
package com.bluetooth.scanner.finder.auto.connect.background

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.job.JobScheduler
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.IBinder
import android.os.Looper
import android.telephony.TelephonyManager
import com.bluetooth.scanner.finder.auto.connect.model.BluetoothAuto
import com.bluetooth.scanner.finder.auto.connect.model.BluetoothProxy
import com.bluetooth.scanner.finder.auto.connect.receiver.ReceiverClass
import com.bluetooth.scanner.finder.auto.connect.service.ServiceIntent
import com.bluetooth.scanner.finder.auto.connect.service.UpdateService
import com.bluetooth.scanner.finder.auto.connect.ui.resetJobIntentService
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** A profile proxy that reports its connected devices and records connect calls. */
class FakeProfile(var connected: List<BluetoothDevice> = emptyList()) : BluetoothProfile {
    /**
     * Every device passed to connect is added in call order, so a test can compare this list to
     * the exact devices it expects.
     */
    val connectCalls = mutableListOf<BluetoothDevice>()
    /**
     * Each state array the code asks about is kept, which lets a test prove that the profile was
     * queried at all.
     */
    val stateQueries = mutableListOf<IntArray>()
    override fun getConnectedDevices(): List<BluetoothDevice> = connected
    override fun getDevicesMatchingConnectionStates(states: IntArray): List<BluetoothDevice> {
        stateQueries += states
        // Only queries that include STATE_CONNECTED see the connected list; for example, asking
        // for [STATE_DISCONNECTED] returns an empty list.
        return if (BluetoothProfile.STATE_CONNECTED in states) connected else emptyList()
    }
    override fun getConnectionState(device: BluetoothDevice) =
        if (device in connected) BluetoothProfile.STATE_CONNECTED else BluetoothProfile.STATE_DISCONNECTED
    override fun onServiceConnected(service: IBinder?) {}
    override fun onServiceDisconnected() {}
    override fun getAdapter(): BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    // Robolectric drops a closed proxy only when it equals the one it serves: keep serving it, as
    // a device serves a fresh proxy each time.
    override fun equals(other: Any?) = false
    override fun hashCode() = 0
    /**
     * This is not a BluetoothProfile member; it records the device and always reports success, so
     * callers never see a failed connect.
     */
    fun connect(device: BluetoothDevice): Boolean {
        connectCalls += device
        return true
    }
}

@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    /**
     * These getters read the current application and services on each access, so they always
     * follow the environment Robolectric set up for the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val adapter: BluetoothAdapter get() = BluetoothAdapter.getDefaultAdapter()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)!!)
    private val jobs get() = app.getSystemService(JobScheduler::class.java)!!
    private val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    private val device: BluetoothDevice get() = adapter.getRemoteDevice("00:11:22:33:44:55")
    /**
     * JUnit builds a new test instance for each test, so each test gets fresh proxies with empty
     * call records.
     */
    private val a2dp = FakeProfile()
    private val headset = FakeProfile()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp)
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, headset)
        shadowOf(adapter).setBondedDevices(setOf(device))
        // Clearing the auto-off state here means a count left by one test never holds back or arms
        // an alarm in the next.
        BluetoothAuto.reset(app, prefs)
        // Each getNextScheduledAlarm call removes one alarm, and running it once per entry empties
        // the queue before the test body starts.
        alarms.scheduledAlarms.forEach { alarms.getNextScheduledAlarm() }
        resetJobIntentService()
    }

    @After
    fun tearDown() {
        // This clears the shadow alarm state after each test, so alarms from one test cannot show
        // up in the next.
        ShadowAlarmManager.reset()
    }

    private fun broadcast(intent: Intent) {
        app.sendBroadcast(intent)
        // Receivers run only when the main looper is idled, so this makes every effect visible
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The bonded device goes in EXTRA_DEVICE, as an ACL broadcast would carry it.
     */
    private fun acl(action: String) = broadcast(Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device))

    /**
     * The also call binds to null, so the lookup on the left runs first and cancelAll second: the
     * result says whether a connect job was pending, and the scheduler is left empty for the next
     * check.
     */
    private fun connectJobQueued(): Boolean = jobs.getPendingJob(ServiceIntent.JOB_ID) != null.also { jobs.cancelAll() }

    private fun runService(intent: Intent) {
        // onHandleIntent is called directly on the created service, so its work runs on the test
        // thread before the next line.
        Robolectric.buildService(ServiceIntent::class.java).create().get().onHandleIntent(intent)
    }

    @Test
    fun autoOffTimerCountsDevicesAndArmsOnlyWithTimeoutAndNoDevice() {
        // No timeout: nothing is armed even with no device counted.
        BluetoothAuto.set(app, device, prefs, -1)
        assertNull(alarms.peekNextScheduledAlarm())

        // The timeout is stored as text, as the settings screen stores it.
        SharedPreferencesUtils.putValue(app, "bt_off_timeout", "5")
        // The count is reset again, so the first step's -1 does not carry into the count below.
        BluetoothAuto.reset(app, prefs)
        alarms.getNextScheduledAlarm()
        // Two connects and one disconnect leave a count of 1, so no alarm is armed yet.
        BluetoothAuto.set(app, device, prefs, 1)
        BluetoothAuto.set(app, device, prefs, 1)
        BluetoothAuto.set(app, device, prefs, -1)
        assertNull("one device still counted", alarms.peekNextScheduledAlarm())
        assertFalse(BluetoothAuto.check(prefs))

        // The second disconnect brings the count to 0, and since a timeout is set, an RTC_WAKEUP
        // alarm is armed and check turns true.
        BluetoothAuto.set(app, device, prefs, -1)
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertTrue(BluetoothAuto.check(prefs))
    }

    @Test
    fun autoBluetoothOffAfterLastDeviceDisconnects() {
        // As the DetailsEdit screen stores it.
        SharedPreferencesUtils.putValue(app, "bt_off_timeout", "5")
        shadowOf(adapter).setEnabled(true)
        acl(BluetoothDevice.ACTION_ACL_CONNECTED)
        assertNull(alarms.peekNextScheduledAlarm())

        val before = System.currentTimeMillis()
        acl(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        val alarm = alarms.peekNextScheduledAlarm()!!
        // A timeout of "5" gives 5 × 60,000 = 300,000 ms, and the ±1,000 ms window allows for time
        // that passes during the broadcast.
        assertTrue(alarm.triggerAtTime - before in 299_000L..301_000L)
        assertEquals(ReceiverClass.ACTION_TIMER, shadowOf(alarm.operation).savedIntent.action)

        // Firing the alarm sends ACTION_TIMER, and after the looper idles the receiver turns the
        // adapter off.
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(adapter.isEnabled)
    }

    @Test
    fun getIntegerFallsBackOnBadText() {
        assertEquals(30, ServiceIntent.getInteger("30", "0"))
        assertEquals(0, ServiceIntent.getInteger("abc", "0"))
        assertEquals(7, ServiceIntent.getInteger(null, "7"))
        // The value 99999999999 does not fit in an Int, so it falls back to the default, in the
        // same way as "abc".
        assertEquals(0, ServiceIntent.getInteger("99999999999", "0"))
    }

    @Test
    fun scheduleEveryArmsConnectAlarmOnlyForPositiveSeconds() {
        // Zero and negative intervals must arm nothing.
        ServiceIntent.scheduleEvery(app, 0)
        ServiceIntent.scheduleEvery(app, -5)
        assertNull(alarms.peekNextScheduledAlarm())

        val before = System.currentTimeMillis()
        ServiceIntent.scheduleEvery(app, 30)
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // An interval of 30 seconds puts the trigger 30,000 ms after now, within a window of one
        // second on either side.
        assertTrue(alarm.triggerAtTime - before in 29_000L..31_000L)
        assertEquals(ReceiverClass.ACTION_CONNECT, shadowOf(alarm.operation).savedIntent.action)
    }

    @Test
    fun proxyReturnsDevicesOfProfile() {
        a2dp.connected = listOf(device)
        // The A2DP proxy served here is the FakeProfile installed in setUp, so the result comes
        // from its connected list.
        val found = BluetoothProxy(adapter, app, BluetoothProfile.A2DP)
            .getDevicesMatchingConnectionStates(intArrayOf(BluetoothProfile.STATE_CONNECTED))
        assertEquals(listOf(device), found)
    }

    @Test
    fun dockChargerAndCallsControlTurnBluetoothOnAndOff() {
        // As DetailsControl stores them: Int modes.
        SharedPreferencesUtils.putValue(app, "CONTROL_CHARGER", 2)
        SharedPreferencesUtils.putValue(app, "CONTROL_CALLS", 2)
        SharedPreferencesUtils.putValue(app, "CONTROL_DOC", 1)
        // The service has to be running for the power, phone and dock broadcasts below to change
        // the adapter.
        val service = Robolectric.buildService(UpdateService::class.java).create()
        try {
            shadowOf(adapter).setEnabled(false)
            broadcast(Intent(Intent.ACTION_POWER_CONNECTED))
            assertTrue("charger start turns it on", adapter.isEnabled)
            broadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
            assertFalse("mode 2 turns it off at the end", adapter.isEnabled)

            broadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING))
            assertTrue(adapter.isEnabled)
            // While the call is ringing, the end of charging leaves Bluetooth on.
            broadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
            assertTrue("not turned off during a call", adapter.isEnabled)
            // Once the phone is idle again, the call control turns Bluetooth off.
            broadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE))
            assertFalse(adapter.isEnabled)

            broadcast(Intent(Intent.ACTION_DOCK_EVENT).putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_CAR))
            assertTrue(adapter.isEnabled)
            broadcast(Intent(Intent.ACTION_DOCK_EVENT).putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_UNDOCKED))
            assertTrue("mode 1 leaves it on", adapter.isEnabled)
        } finally {
            // Destroying the service in finally stops it from reacting to broadcasts in later
            // tests, even when an assert fails.
            service.destroy()
        }
    }

    @Test
    fun eachTriggerRunsConnect() {
        shadowOf(adapter).setEnabled(true)
        broadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        // bluetooth_on is not set yet, so its default lets the adapter turning on queue a connect
        // job.
        assertTrue("bluetooth_on defaults on", connectJobQueued())
        SharedPreferencesUtils.putValue(app, "bluetooth_on", false)
        broadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        assertFalse(connectJobQueued())

        // An interval is set first, since the connect alarm's broadcast is what queues the job
        // here.
        SharedPreferencesUtils.putValue(app, "connect_every", "60")
        broadcast(Intent(ReceiverClass.ACTION_CONNECT))
        assertTrue(connectJobQueued())

        // With power_event on, plugging in the charger queues a connect job.
        SharedPreferencesUtils.putValue(app, "power_event", true)
        val service = Robolectric.buildService(UpdateService::class.java).create()
        try {
            broadcast(Intent(Intent.ACTION_POWER_CONNECTED))
            assertTrue(connectJobQueued())
            // Old started services are cleared, so nextStartedService is the one that the
            // screen-on broadcast starts, carrying action "connect".
            shadowOf(app).clearStartedServices()
            broadcast(Intent(Intent.ACTION_SCREEN_ON))
            assertEquals("connect", shadowOf(app).nextStartedService.getStringExtra("action"))
        } finally {
            service.destroy()
        }

        // The connect action asks both profiles to connect the bonded devices, then re-arms.
        runService(Intent(app, ServiceIntent::class.java).putExtra("action", "connect"))
        assertEquals(listOf(device), a2dp.connectCalls)
        assertEquals(listOf(device), headset.connectCalls)
        assertEquals(ReceiverClass.ACTION_CONNECT, shadowOf(alarms.peekNextScheduledAlarm()!!.operation).savedIntent.action)
    }

    @Test
    fun connectedDevicePlaysChosenSound() {
        val sound = "content://media/internal/audio/media/1"
        SharedPreferencesUtils.putValue(app, "audio_notification", sound)
        // The shadow player can prepare only sources it knows, so this registers the sound with a
        // duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(sound)), ShadowMediaPlayer.MediaInfo(1000, 0))
        val audio = app.getSystemService(AudioManager::class.java)!!
        // Every stream gets a volume of 5, so none is muted whichever stream the sound plays on.
        for (stream in 0..10) audio.setStreamVolume(stream, 5, 0)
        val players = mutableListOf<ShadowMediaPlayer>()
        // The listener collects the shadow of every player created, so the test can check how many
        // were made and their state.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        shadowOf(adapter).setEnabled(true)
        a2dp.connected = listOf(device)
        acl(BluetoothDevice.ACTION_ACL_CONNECTED)
        assertTrue(connectJobQueued())
        // The "set" action is run directly with the device and connected=true, as the queued job
        // would pass them.
        runService(
            Intent(app, ServiceIntent::class.java).putExtra("action", "set")
                .putExtra("value", device).putExtra("connected", true)
        )
        shadowOf(Looper.getMainLooper()).idle()
        // The profile was asked about connection states, so the connected check went through the
        // proxy.
        assertTrue(a2dp.stateQueries.isNotEmpty())
        // Exactly one player was created, and it is playing.
        assertEquals(listOf(ShadowMediaPlayer.State.STARTED), players.map { it.state })
        // device_connected defaults on, so the connect action runs too.
        assertEquals(listOf(device), a2dp.connectCalls)
    }

    @Test
    fun bootStartsUpdateServiceWhenSettingsAskAndItForwardsBroadcasts() {
        // With no settings stored, boot starts the update service.
        broadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(UpdateService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // Turning smart_connect off makes a package-replaced broadcast stop the service.
        SharedPreferencesUtils.putValue(app, "smart_connect", false)
        broadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        assertNotNull(shadowOf(app).nextStoppedService)

        SharedPreferencesUtils.putValue(app, "CONTROL_DOC", 1)
        broadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val started = shadowOf(app).nextStartedService
        // The service is built from the started intent, so it runs with the same extras that boot
        // gave it.
        val controller = Robolectric.buildService(UpdateService::class.java, started).create()
        try {
            // The started service runs in the foreground, so it posts a notification.
            assertNotNull(shadowOf(controller.get()).lastForegroundNotification)
            shadowOf(adapter).setEnabled(false)
            broadcast(Intent(Intent.ACTION_DOCK_EVENT).putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_CAR))
            assertTrue(adapter.isEnabled)
        } finally {
            controller.destroy()
        }
    }
}
