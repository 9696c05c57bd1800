/*
 * Invokes setPriority and connect on a Bluetooth profile proxy by reflection, looking each method
 * up on the object's runtime class at every call. Both return the invoked method's Boolean, or
 * null if lookup, invocation or the cast fails; setPriority also catches Errors, while connect
 * catches only Exceptions.
 */
package com.bluetooth.scanner.finder.auto.connect.model;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

public class BluetoothHeadsetClass {
    private static final String SET_PRIORITY_METHOD_NAME = "setPriority";
    private static final String CONNECT_METHOD_NAME = "connect";

    final Object m_service;

    public BluetoothHeadsetClass(Object service) {
        m_service = service;
    }

    public Boolean setPriority(final BluetoothDevice device, final int priority) {
        try {
            // Integer.TYPE matches a primitive int parameter.
            Method m = m_service.getClass().getMethod(SET_PRIORITY_METHOD_NAME, new Class[]{BluetoothDevice.class, Integer.TYPE});
            return (Boolean) m.invoke(m_service, device, priority);
        } catch (Exception | Error e) {
            return null;
        }
    }

    public Boolean connect(final BluetoothDevice device) {
        try {
            Method m = m_service.getClass().getMethod(CONNECT_METHOD_NAME, new Class[]{BluetoothDevice.class});
            return (Boolean) m.invoke(m_service, device);
        } catch (Exception e) {
            return null;
        }
    }
}
