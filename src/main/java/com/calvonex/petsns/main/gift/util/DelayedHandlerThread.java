/*
 * Runs delayed work on one shared background thread. getInstance creates and starts the thread on
 * first use, getHandler wraps its looper in a Handler, and postDelayed queues runnables on that
 * handler. shutdown drops queued work and stops the looper.
 */
package com.calvonex.petsns.main.gift.util;

import android.os.Handler;
import android.os.HandlerThread;

public class DelayedHandlerThread extends HandlerThread {
    private static final String TAG = "DelayedHandlerThread";
    private Handler handler;
    private static DelayedHandlerThread instance;

    private DelayedHandlerThread() {
        super(TAG);
    }

    /**
     * Because the method is synchronized, two threads racing on the first call still create and
     * start only one thread.
     */
    public synchronized static DelayedHandlerThread getInstance() {
        if (instance == null) {
            instance = new DelayedHandlerThread();
            instance.start();
        }
        return instance;
    }

    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        return handler;
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        getHandler().postDelayed(runnable, delayMillis);
    }

    public void shutdown() {
        if (handler != null) {
            // Every queued callback is cleared first, so delayed runnables that are not yet due
            // are discarded instead of run.
            handler.removeCallbacksAndMessages(null);
        }
        quitSafely();
    }
}
