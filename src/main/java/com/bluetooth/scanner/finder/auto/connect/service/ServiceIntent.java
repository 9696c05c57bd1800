/*
 * Runs Bluetooth connect work in the background from intents that carry an "action" extra. Work
 * arrives either through the JobIntentService queue or from onStartCommand on a new thread, and
 * both paths go through onHandleIntent. That method holds a partial wake lock and reads the app's
 * preferences. When UpdateService is enabled it shows a "launching" text on that service's
 * notification, then dispatches to actionConnect or actionSet. actionSet can end in actionConnect,
 * which asks bonded devices to connect and schedules the next connect alarm. A static threads
 * counter lets the last finishing call clear the notification and stop the service.
 */
package com.bluetooth.scanner.finder.auto.connect.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.core.app.JobIntentService;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.bluetooth.scanner.finder.auto.connect.model.BluetoothProxy;
import com.bluetooth.scanner.finder.auto.connect.receiver.ReceiverClass;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ServiceIntent extends JobIntentService {
    public static final String ACTION = "action";
    public static final String ACTION_CONNECT = "connect";
    public static final String ACTION_SET = "set";
    public static final String ACTION_VALUE = "value";
    public static final String ACTION_CONNECTED = "connected";
    public static final int JOB_ID = 1;

    /**
     * Number of onHandleIntent calls in progress. It changes only under a lock on the service
     * context, so the last call to finish sees zero.
     */
    public static int threads;

    /**
     * Static, so it is shared by every instance; threads started from onStartCommand take it, so
     * their onHandleIntent calls run one at a time.
     */
    private static Object sync = new Object();
    BluetoothAdapter mAdp;
    /**
     * Points at the service itself, so the preference, power and alarm lookups below use the
     * service's own context.
     */
    Context mContext = this;
    SharedPreferences mSettings;
    boolean autoDevice;

    boolean mShouldNotify = false;

    /**
     * Holder for the profile that the anonymous Runnable in actionSet reads.
     */
    class Control {
        int profile;
    }

    /**
     * All work uses JOB_ID, so it goes to one JobIntentService queue.
     */
    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, ServiceIntent.class, JOB_ID, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Null on a device with no Bluetooth adapter; onStartCommand then stops the service
        // instead of handling the intent.
        mAdp = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (mAdp != null) {
            // Runs the work off the main thread; START_NOT_STICKY below means the system does not
            // restart it after the process is killed.
            new Thread(() -> {
                synchronized (sync) {
                    onHandleIntent(intent);
                }
            }).start();
        } else {
            stopSelf();
        }

        return START_NOT_STICKY;
    }

    @Override
    protected void onHandleWork(Intent intent) {
        onHandleIntent(intent);
    }

    public void onHandleIntent(Intent intent) {
        final PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.bluetooth.scanner.finder.auto.connect.wakelock");

        boolean launchUpdate = false;

        try {
            // The two-minute timeout (120000 ms) releases the lock on its own if the work hangs.
            wl.acquire(2 * 60 * 1000L);
            try {
                synchronized (mContext) {
                    threads++;
                }

                // Preferences file named after the package; UpdateService.isUpdateServiceEnabled
                // reads these same values.
                mSettings = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);

                autoDevice = mSettings.getBoolean("GENERAL_SET_LAST_DEVICE", true);

                boolean b = UpdateService.isUpdateServiceEnabled(mSettings);
                if (!b) {
                    mShouldNotify = false;
                } else {
                    mShouldNotify = true;

                    launchUpdate = !b;

                    if (launchUpdate) {
                        UpdateService.startService(mContext, UpdateService.createIntent(mContext));
                    }
                    // Sends the text by intent to UpdateService, which starts the service if it is
                    // not yet running.
                    UpdateService.updateNotification(mContext, getResources().getString(R.string.launching));
                }

                // A missing extras bundle or action throws a NullPointerException here; the empty
                // catch swallows it, so the counter below still decrements.
                Bundle bundle = intent.getExtras();
                String action = bundle.getString(ACTION);
                if (action.equals(ACTION_CONNECT)) {
                    actionConnect(bundle);
                }

                if (action.equals(ACTION_SET)) {
                    // ACTION_VALUE holds the device and ACTION_CONNECTED tells a connect event
                    // from a disconnect event.
                    actionSet((BluetoothDevice) bundle.get(ACTION_VALUE), bundle.getBoolean(ACTION_CONNECTED));
                }
            } catch (Exception ignore) {
            }

            synchronized (mContext) {
                threads--;
            }
        } finally {
            try {
                wl.release();
            } catch (Throwable ignore) {
            }
        }

        // Another call is still running, so that call is left to clear the notification and stop
        // the service.
        if (threads > 0) return;

        threads = 0;

        if (mShouldNotify) {
            if (launchUpdate) {
                UpdateService.stopService(mContext, UpdateService.createIntent(mContext));
            } else {
                // An empty message makes UpdateService show its notification with no content text.
                UpdateService.updateNotification(mContext, "");
            }
        }

        stopSelf();
    }

    /**
     * A null device does nothing. A connect event plays the chosen notification sound once an
     * audio device is connected. For a connect event the device_connected setting applies, and
     * for a disconnect event device_disconnected applies. Either one, when on, runs the connect
     * action.
     */
    private void actionSet(BluetoothDevice bd, boolean receiverAction) {
        Control control = new Control();
        control.profile = BluetoothProfile.A2DP;
        if (bd != null) {
            if (receiverAction) {
                // The Runnable is invoked with run(), not started as a thread, so the polling
                // below blocks this call.
                new Runnable() {
                    @Override
                    public void run() {
                        BluetoothProxy p = new BluetoothProxy(mAdp, mContext, control.profile);
                        int i = 0;

                        // Checks connected A2DP devices at most twice. With none found, i becomes
                        // 1 and the loop sleeps one second and retries; if it is still empty, i
                        // becomes 2, the retry is skipped, no sound plays and the loop breaks.
                        while (mAdp.isEnabled()) {
                            List<BluetoothDevice> list = p.getDevicesMatchingConnectionStates(new int[]{BluetoothProfile.STATE_CONNECTED});
                            if (list.size() == 0) {
                                i++;
                                if (i < 2) {
                                    try {
                                        Thread.sleep(1000);
                                    } catch (Exception e) {
                                    }
                                    continue;
                                }
                            }

                            if (list.size() > 0) {
                                // The chosen sound is stored as a URI string; null means none was
                                // chosen, so nothing plays.
                                String s = mSettings.getString("audio_notification", null);
                                if (s != null) {
                                    try {
                                        Ringtone r = RingtoneManager.getRingtone(ServiceIntent.this, Uri.parse(s));
                                        if (r != null) {
                                            r.play();
                                        }
                                    } catch (Exception e1) {
                                    }
                                }
                            }

                            break;
                        }

                    }
                }.run();

                // Defaults differ: reconnecting on connect is on unless turned off, on disconnect
                // it is off unless turned on.
                boolean b = mSettings.getBoolean("device_connected", true);
                if (b) {
                    actionConnect(null);
                }
            } else {
                boolean b = mSettings.getBoolean("device_disconnected", false);
                if (b) {
                    actionConnect(null);
                }
            }
        }
    }

    /**
     * Parses value and falls back to def on any failure, such as null, non-numeric or overflowing
     * text. For example, getInteger("abc", "0") returns 0. def must parse, or its exception
     * propagates.
     */
    public static int getInteger(String value, String def) {
        int m;
        try {
            m = Integer.valueOf(value);
        } catch (Exception ignore) {
            m = Integer.valueOf(def);
        }
        return m;
    }

    /**
     * Asks the audio and headset profiles to connect every bonded device, then re-arms the
     * connect_every alarm.
     */
    private void actionConnect(Bundle bundle) {
        // Every bonded device is handed to both the A2DP and the HEADSET proxy, so a device can
        // get two connect requests.
        for (int profile : new int[]{BluetoothProfile.A2DP, BluetoothProfile.HEADSET}) {
            BluetoothProxy proxy = new BluetoothProxy(mAdp, mContext, profile);
            for (BluetoothDevice device : mAdp.getBondedDevices()) {
                proxy.connect(device);
            }
        }
        // connect_every holds seconds as text; missing or non-numeric text becomes 0, which skips
        // scheduling.
        int m = getInteger(mSettings.getString("connect_every", "0"), "0");
        scheduleEvery(mContext, m);
    }

    public static void scheduleEvery(Context context, int every) {
        // Zero or negative means no repeat and no alarm.
        if (every <= 0) return;

        Intent intent = new Intent(context, ReceiverClass.class);
        intent.setAction(ReceiverClass.ACTION_CONNECT);
        intent.setData(Uri.parse(ReceiverClass.ACTION_CONNECT));
        PendingIntent pi;
        // the target is a broadcast receiver, so the alarm has to send a broadcast
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code, action, data and component are the same on each call, so the same
            // PendingIntent comes back and the new alarm replaces any pending one.
            pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // For example, every = 300 sets the alarm five minutes from now on wall-clock time, and
        // RTC_WAKEUP wakes the device for it.
        Calendar curTime = Calendar.getInstance();
        curTime.add(Calendar.SECOND, every);
        Date date = curTime.getTime();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        // set is one-shot; it only repeats if a later actionConnect calls scheduleEvery again.
        alarmManager.set(AlarmManager.RTC_WAKEUP, date.getTime(), pi);
    }

}
