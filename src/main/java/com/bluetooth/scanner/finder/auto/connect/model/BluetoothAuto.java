/*
 * Keeps a count of connected Bluetooth links in a static field mirrored to SharedPreferences, and
 * schedules an alarm that lets the adapter be turned off once no links remain. set reloads the
 * stored count, adds the +1 or -1 it is given, saves, and calls process when the count is at or
 * below 0. process schedules an ACTION_TIMER broadcast to ReceiverClass bt_off_timeout minutes
 * ahead. check reloads the count so the timer handler acts only if nothing reconnected meanwhile,
 * and reset zeroes the count before scheduling.
 */
package com.bluetooth.scanner.finder.auto.connect.model;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import com.bluetooth.scanner.finder.auto.connect.receiver.ReceiverClass;

import java.util.Calendar;

public class BluetoothAuto {

    private static int counter = 0;

    private static final String CUSTOM = "custom://";

    private static final String SETTINGS_COUNTER_NAME = "device_connected_counter";

    public static int load(SharedPreferences def) {
        counter = def.getInt(SETTINGS_COUNTER_NAME, 0);
        return counter;
    }

    /**
     * A missing key reads as "0"; a non-numeric string, or a key stored under another type, is
     * caught and also gives 0, so "15" gives 15 and "abc" gives 0.
     */
    public static int getStringInt(SharedPreferences def, String name) {
        try {
            return Integer.valueOf(def.getString(name, "0"));
        } catch (Exception e) {
            return 0;
        }
    }

    public static void save(SharedPreferences def) {
        SharedPreferences.Editor edit = def.edit();
        edit.putInt(SETTINGS_COUNTER_NAME, counter);
        edit.commit();
    }

    public static boolean check(SharedPreferences def) {
        load(def);
        return getStringInt(def, "bt_off_timeout") > 0 && counter <= 0;
    }

    public static void process(Context context, SharedPreferences def) {
        int limit = getStringInt(def, "bt_off_timeout");
        if (limit > 0) {
            if (counter <= 0) {
                Intent intent = new Intent(context, ReceiverClass.class);
                intent.setAction(ReceiverClass.ACTION_TIMER);
                // The fixed action, data and request code 0 make every call build an equal
                // PendingIntent, so a new set replaces the pending alarm instead of adding a
                // second one.
                intent.setData(Uri.parse(CUSTOM + ReceiverClass.ACTION_TIMER));
                AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                Calendar c = Calendar.getInstance();
                c.add(Calendar.MINUTE, limit);
                int flags = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flags |= PendingIntent.FLAG_IMMUTABLE;
                }
                PendingIntent pe = PendingIntent.getBroadcast(context, 0, intent, flags);
                mgr.set(AlarmManager.RTC_WAKEUP, c.getTime().getTime(), pe);
            }
        }
    }

    public static void reset(Context context, SharedPreferences def) {
        counter = 0;
        save(def);
        process(context, def);
    }

    public static void set(Context context, BluetoothDevice device, SharedPreferences def, int connectedDevice) {
        load(def);

        counter += connectedDevice;
        save(def);

        if (counter <= 0)
            process(context, def);
    }
}
