/*
 * Blocks a caller until a runnable reports it is done. processService stores the runnable and
 * makes a fresh lock object. It then calls the onBindService hook and waits on the lock until
 * finished() sets the flag and wakes it, then calls onUnbindService. serviceRun runs the stored
 * runnable and calls finished even if the runnable threw. The hooks are empty here.
 */
package com.bluetooth.scanner.finder.auto.connect.service;

import android.content.Context;

public class ServiceProxy {
    public Context context;
    public boolean finished;
    public Object sync; // each instance has its own sync object
    public Runnable run;

    public ServiceProxy(Context context) {
        this.context = context;
    }

    public void finished() {
        try {
            synchronized (sync) {
                finished = true;
                try {
                    sync.notifyAll();
                } catch (Throwable ignore) {
                }
            }
        } catch (Throwable ignore) {
        }
    }

    public void serviceRun(){
        try {
            Runnable r = run;
            if (r != null) {
                r.run();
            }
        } catch (Exception ignore) {
        }

        finished();
    }

    public void processService(Runnable run) {
        this.run = run;
        finished = false;

        // A new lock on each call keeps a finished() from an earlier run from waking this wait.
        sync = new Object();
        try {
            onBindService();
            try {
                synchronized (sync) {
                    try {
                        // finished may already be true if the work completed inside onBindService;
                        // waiting then would miss the notify and block for good.
                        if (!finished) // check before do wait
                            sync.wait();
                    } catch (Exception ignore) {
                    }
                }
            } finally {
                // In finally, so the unbind hook runs even when the wait is interrupted.
                onUnbindService();
            }
        } catch (Exception ignore) {
        }
    }

    public void onBindService(){}

    public void onUnbindService(){}
}
