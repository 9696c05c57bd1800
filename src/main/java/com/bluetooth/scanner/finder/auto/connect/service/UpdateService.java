/*
 * A foreground service that keeps a notification in place and, while it runs, forwards screen-on,
 * power, dock and call broadcasts to ReceiverClass. Other code drives it through the static
 * helpers. startService and startStopService start it, as a foreground service on O and later.
 * updateNotification sends a message extra that replaces the notification text, and stopService
 * stops it. A static isRunning flag stops the foreground setup from running twice until onDestroy
 * resets it, and isUpdateServiceEnabled decides from preferences whether the service should run.
 */
package com.bluetooth.scanner.finder.auto.connect.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.bluetooth.scanner.finder.auto.connect.receiver.ReceiverClass;

public class UpdateService extends Service {

    public static String INTENT_NOTIFY = "notification_msg";

    public static String SERVICE_CHANNEL = "foreground_channel";
    public static String SERVICE_CHANNEL_TITLE = "Bluetooth foreground service";
    public static String PHONE_STATE = "android.intent.action.PHONE_STATE";
    public static String NEW_OUTGOING = "android.intent.action.NEW_OUTGOING_CALL";

    //Id for the notification
    public static int NOTICATION_ID = 1;
    /**
     * Stored value for the CONTROL_ settings that means off.
     */
    public static int ZERO = 0;

    /**
     * Static, so it outlives an instance; set before the foreground setup and cleared in
     * onDestroy.
     */
    private static boolean isRunning;

    public UpdateService() { }

    /**
     * A new ReceiverClass is made for each broadcast, so no state carries from one event to the
     * next.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ReceiverClass receiverClass = new ReceiverClass();
            receiverClass.onReceive(context, intent);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Only a started service; any bind request throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        // onCreate and onStartCommand both check the flag, so whichever runs first does the
        // foreground setup once.
        if (!isRunning) {
            isRunning = true;
            startForegroundService();
        }
        super.onCreate();
    }

    private void startForegroundService(){
        this.initChannels(this);
        // Built with no content text; onStartCommand fills the text in later under the same id.
        Notification notification = new NotificationCompat.Builder(this, SERVICE_CHANNEL)
                .setDefaults(0)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .build();

        // On O and later, a service started with startForegroundService must call startForeground
        // soon after, which happens here on creation.
        startForeground(NOTICATION_ID, notification);
        //Registering broadcast receiver for screen, power, dock and call events
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        intentFilter.addAction(Intent.ACTION_DOCK_EVENT);
        intentFilter.addAction(PHONE_STATE);
        intentFilter.addAction(NEW_OUTGOING);
        // Registered at run time; stopForegroundService unregisters it, and the catch there covers
        // the case where it was never registered.
        registerReceiver(receiver, intentFilter);
    }

    private void stopForegroundService(){
        try {
            unregisterReceiver(receiver);
            // true also removes the notification.
            stopForeground(true);
            stopSelf();
        } catch (Throwable ignore) { // IllegalArgumentException receive not registered?
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //Make sure that only one instance of ForegroundService is running
        if (!isRunning) {
            isRunning = true;
            startForegroundService();
        }
        try {
            // On a sticky restart the intent can be null; the NullPointerException goes to the
            // catch and the notification is left as it is.
            String m = intent.getStringExtra(INTENT_NOTIFY);
            if (m != null) {
                // An empty string becomes null text, so the notification shows no content line;
                // ServiceIntent sends "" when its work ends.
                if(m.length() == 0) m = null;
                NotificationCompat.Builder b = new NotificationCompat.Builder(this, SERVICE_CHANNEL)
                        .setDefaults(0)
                        .setOnlyAlertOnce(true)
                        .setContentText(m)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setSmallIcon(R.mipmap.ic_launcher_round);
                Notification n = b.build();
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Uses the foreground notification's id, so the text is replaced in place rather
                // than posted as a second notification.
                mNotificationManager.notify(NOTICATION_ID, n);
            }
        } catch (Throwable ignore) {
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy(){
        try {
            // Reset first, so the next creation runs the foreground setup again.
            isRunning = false;
            stopForegroundService();
        } catch (Throwable ignore) { // IllegalArgumentException Receiver not registered?
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onDestroy();
    }

    private void initChannels(Context context) {
        // Notification channels exist only from O; older versions skip this step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel channel = new NotificationChannel(SERVICE_CHANNEL, SERVICE_CHANNEL_TITLE, NotificationManager.IMPORTANCE_DEFAULT);
        // No sound on the channel, so text updates stay silent.
        channel.setSound(null, null);
        channel.setShowBadge(false);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * smart_connect counts on every version. From O onward the service is also needed for
     * power_event or for any CONTROL_ setting other than 0 (off).
     */
    public static boolean isUpdateServiceEnabled(SharedPreferences s){
        boolean b = s.getBoolean("smart_connect", true);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            b |= s.getBoolean("power_event", false);
            // For example, CONTROL_CALLS = 2 turns the service on from O onward even with
            // smart_connect off; below O these settings are not read.
            b |= s.getInt("CONTROL_DOC", ZERO) != ZERO;
            b |= s.getInt("CONTROL_CHARGER", ZERO) != ZERO;
            b |= s.getInt("CONTROL_CALLS", ZERO) != ZERO;
        }
        return b;
    }

    public static Intent createIntent(Context context){
        return new Intent(context, UpdateService.class);
    }

    public static void startService(Context context, Intent intent) {
        try {
            // On O and later a background start must be a foreground start; any exception from
            // either call is swallowed.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                context.startForegroundService(intent);
            else context.startService(intent);
        } catch (Throwable ignore) {}
    }

    public static void stopService(Context context, Intent intent){
        try {
            context.stopService(intent);
        } catch(Exception ignore) {}
    }

    public static void updateNotification(Context context, String m){
        Intent intent = UpdateService.createIntent(context);
        intent.putExtra(INTENT_NOTIFY, m);
        // Starting a running service sends it another onStartCommand, which is how the text
        // changes without a restart.
        UpdateService.startService(context, intent); // update notification text
    }

    public static void startStopService(Context context, SharedPreferences s){
        if(isUpdateServiceEnabled(s))
            startService(context, createIntent(context));
        else
            stopService(context, createIntent(context));
    }
}
