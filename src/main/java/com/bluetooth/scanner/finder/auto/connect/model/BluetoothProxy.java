/*
 * Obtains the proxy for one Bluetooth profile and runs work on it through the ServiceProxy base
 * class. onBindService requests the proxy and posts a 5-second timeout on the main looper; the
 * listener cancels the timeout, stores the proxy and calls serviceRun, while the timeout instead
 * calls finished. The public methods pass Runnables to processService that read the stored proxy,
 * and onUnbindService closes it.
 */
package com.bluetooth.scanner.finder.auto.connect.model;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bluetooth.scanner.finder.auto.connect.service.ServiceProxy;

import java.util.ArrayList;
import java.util.List;

public class BluetoothProxy extends ServiceProxy {

    // Cleared once setPriority fails, so later connects skip it
    public static boolean USE_CONNECT_PRIORITY = true;

    // How long to wait for the profile proxy before giving up
    private static int SERVICE_CONNECT_TIMEOUT = 5000;

    private BluetoothAdapter mAdp;
    private int profile;
    private BluetoothProfile proxy;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    public BluetoothProxy(BluetoothAdapter a, Context context, int profile) {
        super(context);
        mAdp = a;
        this.profile = profile;
    }

    private BluetoothProfile.ServiceListener service = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
            // Cancelling first keeps the timeout from calling finished after the proxy has
            // arrived.
            mHandler.removeCallbacks(serviceConnectTimeout);
            proxy = bluetoothProfile;
            serviceRun();
        }

        @Override
        public void onServiceDisconnected(int i) {
        }
    };

    Runnable serviceConnectTimeout = new Runnable() {
        @Override
        public void run() {
            finished();
        }
    };

    @Override
    public void onBindService() {
        mAdp.getProfileProxy(context, service, profile);
        mHandler.postDelayed(serviceConnectTimeout, SERVICE_CONNECT_TIMEOUT);
    }

    @Override
    public void onUnbindService() {
        try {
            // If the timeout fired first, proxy is still null; any exception from closing is
            // ignored.
            mAdp.closeProfileProxy(profile, proxy);
        } catch (Exception e) {
        }
    }

    public List<BluetoothDevice> getDevicesMatchingConnectionStates(final int[] states) {
        final List<BluetoothDevice> result = new ArrayList<>();
        processService(new Runnable() {
            @Override
            public void run() {
                List<BluetoothDevice> list = proxy.getDevicesMatchingConnectionStates(states);
                result.addAll(list);
            }
        });
        // The list is filled only by the Runnable, so it holds devices once processService has run
        // it.
        return result;
    }

    public void connect(final BluetoothDevice mDevice) {
        processService(new Runnable() {
            @Override
            public void run() {
                try {
                    BluetoothHeadsetClass bhc = new BluetoothHeadsetClass(proxy);
                    // setPriority is tried only for A2DP and HEADSET; a null or false result turns
                    // it off through the static flag for every later connect in this process.
                    if (USE_CONNECT_PRIORITY && (profile == BluetoothProfile.A2DP || profile == BluetoothProfile.HEADSET)) {
                        try {
                            Boolean stat = bhc.setPriority(mDevice, 100);
                            if (stat == null || !stat)
                                USE_CONNECT_PRIORITY = false;
                        } catch (Exception | Error e) {
                            USE_CONNECT_PRIORITY = false;
                        }
                    }
                    // The connect call is made whether or not setPriority succeeded, and its
                    // result is ignored.
                    bhc.connect(mDevice);
                } catch (Exception | Error e) {
                }
            }
        });
    }
}
