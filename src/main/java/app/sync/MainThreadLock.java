/*
 * Holds a monitor object that callers synchronize on, and get returns that same object. The
 * no-argument constructor makes a fresh monitor and also builds a Handler on the main looper whose
 * callback is a HandlerCallback bound to this instance.
 */
package app.sync;

import android.os.Handler;
import android.os.Looper;

import app.handler.HandlerCallback;

import app.supply.Supplier;

public final class MainThreadLock implements Supplier {

    public static MainThreadLock instance;

    public final Object lock;


    public MainThreadLock(Object lock) {

        this.lock = lock;

    }


    public MainThreadLock() {

        this.lock = new Object();

        Looper looper = Looper.getMainLooper();

        new Handler(looper, new HandlerCallback(this));

    }


    // Acquires the lock and releases it at once.
    public void syncWithLock() {

        // The call returns only after any thread that holds the monitor has left its synchronized
        // block.
        synchronized (lock) {
            return;
        }

    }



    @Override
    public Object get() {

        return lock;

    }

}
