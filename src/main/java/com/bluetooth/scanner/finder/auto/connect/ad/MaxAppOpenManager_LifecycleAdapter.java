/*
 * Dispatches lifecycle events to MaxAppOpenManager without reflection: callMethods skips the
 * catch-all pass and forwards only ON_START to onStart.
 */
package com.bluetooth.scanner.finder.auto.connect.ad;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MaxAppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final MaxAppOpenManager mReceiver;

    MaxAppOpenManager_LifecycleAdapter(MaxAppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // When a logger is given, it approves each method name and type pair once per
            // dispatch, so onStart cannot run twice for one event.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
        }
    }
}
