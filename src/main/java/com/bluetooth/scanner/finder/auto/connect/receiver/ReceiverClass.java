/*
 * Turns system broadcasts and the app's own timer and connect actions into adapter enable or
 * disable calls and into work for ServiceIntent. ACL connect and disconnect update BluetoothAuto's
 * link count and forward the device; dock, charger and call events are matched against the
 * CONTROL_* settings; the adapter turning on resets the count and may request a connect; the
 * ACTION_TIMER alarm set by BluetoothAuto turns the adapter off if no links came back; boot and
 * package replacement start or stop UpdateService. All branches share the package-named
 * SharedPreferences, where last_phone_state marks a call in progress.
 */
package com.bluetooth.scanner.finder.auto.connect.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.bluetooth.scanner.finder.auto.connect.model.BluetoothAuto;
import com.bluetooth.scanner.finder.auto.connect.service.ServiceIntent;
import com.bluetooth.scanner.finder.auto.connect.service.UpdateService;

public class ReceiverClass extends BroadcastReceiver {
    /**
     * Settings are stored as ints and compared as strings: with "0" the event neither enables nor
     * disables the adapter, and only "2" allows disabling.
     */
    public static String ZERO = "0";
    public static String TWO = "2";
    public static String ACTION_TIMER = "com.bluetooth.scanner.finder.auto.connect.ACTION_TIMER";
    public static String ACTION_CONNECT = "com.bluetooth.scanner.finder.auto.connect.ACTION_CONNECT";

    private void setLastPhoneState(SharedPreferences def, boolean done) {
        SharedPreferences.Editor edit = def.edit();
        edit.putBoolean("last_phone_state", done);
        edit.commit();
    }

    private boolean getPhoneState(SharedPreferences def) {
        return def.getBoolean("last_phone_state", false);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        final SharedPreferences def = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

        if (intent.getAction().equals(BluetoothDevice.ACTION_ACL_CONNECTED) || intent.getAction().equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
            final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            boolean connected = intent.getAction().equals(BluetoothDevice.ACTION_ACL_CONNECTED);

            // The count is updated before the work is queued, so a disconnect that brings it to 0
            // schedules the off alarm at once.
            BluetoothAuto.set(context, device, def, connected ? 1 : -1);

            Intent i = new Intent(context, ServiceIntent.class);
            i.putExtra("action", "set");
            i.putExtra("value", device);
            i.putExtra("connected", connected);
            ServiceIntent.enqueueWork(context, i);
        } else if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED) ||
                intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED) ||
                intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL) ||
                intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED) ||
                intent.getAction().equals(Intent.ACTION_DOCK_EVENT)
        ) {
            boolean dock;
            boolean docked = false;
            boolean doDock = false;

            // Each branch below swaps in the setting for its own source, CONTROL_CALLS or
            // CONTROL_CHARGER, so one block handles docks, calls and power.
            String doc = String.valueOf(def.getInt("CONTROL_DOC", 0));
            String chr = String.valueOf(def.getInt("CONTROL_CHARGER", 0));
            String cal = String.valueOf(def.getInt("CONTROL_CALLS", 0));

            if (intent.getAction().equals(Intent.ACTION_DOCK_EVENT)) {
                dock = true;
                int ex = intent.getIntExtra(Intent.EXTRA_DOCK_STATE, -1);
                // A missing extra gives -1, which is not UNDOCKED and so counts as docked.
                docked = ex != Intent.EXTRA_DOCK_STATE_UNDOCKED;
            } else if (intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
                dock = true;
                String ss = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                if (ss.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                    docked = true;
                    setLastPhoneState(def, true);
                } else if (ss.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    setLastPhoneState(def, false);
                    docked = false;
                } else {// EXTRA_STATE_OFFHOOK
                    // Off-hook leaves docked and doDock false and skips the control block, so it
                    // neither toggles the adapter nor requests a connect.
                    dock = false;
                }
                doc = cal;
            } else if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
                setLastPhoneState(def, true);
                docked = true;
                doc = cal;
                dock = true;
            } else {
                // Power connected acts as docked and power disconnected as undocked.
                docked = intent.getAction().equals(Intent.ACTION_POWER_CONNECTED);
                dock = true;
                doc = chr;
            }

            if (dock) {
                // doDock is cleared when this event enables the adapter, so a connect request
                // follows only a docked event that found the adapter already on; for example
                // CONTROL_CHARGER 1 with the adapter off enables it and queues nothing.
                if (docked) {
                    doDock = true;
                }
                if (!ZERO.equals(doc)) {
                    if (docked) {
                        try {
                            BluetoothAdapter b = BluetoothAdapter.getDefaultAdapter();
                            if (b != null && !b.isEnabled()) {
                                b.enable();
                                doDock = false;
                            }
                        } catch (Exception e) {
                        }
                    } else if (TWO.equals(doc) && !getPhoneState(def)) {
                        try {
                            BluetoothAdapter b = BluetoothAdapter.getDefaultAdapter();
                            if (b != null && b.isEnabled()) {
                                b.disable();
                                doDock = false;
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }

            // power_event gates the connect request for all three event sources.
            if (doDock && def.getBoolean("power_event", false)) {
                try {
                    BluetoothAdapter b = BluetoothAdapter.getDefaultAdapter();
                    if (b != null && b.isEnabled()) {
                        Intent i = new Intent(context, ServiceIntent.class);
                        i.putExtra("action", "connect");
                        ServiceIntent.enqueueWork(context, i);
                    }
                } catch (Exception e) {
                }
            }
        } else if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            boolean result = false;
            Bundle b = intent.getExtras();
            if (b != null) {
                // A missing EXTRA_STATE reads as 0, which is not STATE_ON; every state other than
                // on is ignored.
                int state = b.getInt(BluetoothAdapter.EXTRA_STATE);
                if (state == BluetoothAdapter.STATE_ON) {
                    result = true;
                }
            }
            if (result) {
                // With a timeout set, reset schedules the off alarm, so an adapter turned on with
                // no links is turned off after bt_off_timeout minutes unless a device connects
                // first.
                BluetoothAuto.reset(context, def);
                if (def.getBoolean("bluetooth_on", true)) {
                    Intent i = new Intent(context, ServiceIntent.class);
                    i.putExtra("action", "connect");
                    ServiceIntent.enqueueWork(context, i);
                }
            }
        } else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            UpdateService.startStopService(context, def);
        } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED) || intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
            UpdateService.startStopService(context, def);
        } else if (intent.getAction().equals(ACTION_TIMER)) {
            // check reloads the saved count, so a device that connected after the alarm was set
            // keeps the adapter on; a timeout changed to 0 also stops the disable.
            if (BluetoothAuto.check(def)) {
                try {
                    BluetoothAdapter b = BluetoothAdapter.getDefaultAdapter();
                    if (b != null && b.isEnabled())
                        b.disable();
                } catch (Exception e) {
                }
            }
        } else if (intent.getAction().equals(ACTION_CONNECT)) {
            String connectEvery = def.getString("connect_every", ZERO);
            // A connect is queued only when ServiceIntent.getInteger gives a value above 0 for the
            // connect_every setting.
            if (ServiceIntent.getInteger(connectEvery, ZERO) > 0) {
                try {
                    BluetoothAdapter b = BluetoothAdapter.getDefaultAdapter();
                    if (b != null && b.isEnabled()) {
                        Intent i = new Intent(context, ServiceIntent.class);
                        i.putExtra("action", "connect");
                        ServiceIntent.enqueueWork(context, i);
                    }
                } catch (Exception e) {
                }
            }
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            if (def.getBoolean("smart_connect", true)) {
                try {
                    BluetoothAdapter b = BluetoothAdapter.getDefaultAdapter();
                    if (b != null && b.isEnabled()) {
                        Intent i = new Intent(context, ServiceIntent.class);
                        i.putExtra("action", "connect");
                        // This branch starts ServiceIntent with startService, while the other
                        // branches use enqueueWork.
                        context.startService(i);
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
