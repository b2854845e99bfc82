/*
 * Keeps a lazily created single instance that holds a Handler bound to the main looper.
 */
package com.calvonex.petsns.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * The process's single helper for background work, created once at start-up from the main
 * thread so it holds a handler on the main looper.
 */
public class BackgroundTasks {
    private static BackgroundTasks instance;

    private final Handler mainHandler;

    private BackgroundTasks() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates the instance; later calls keep the first one.
     */
    public static synchronized void initInstance() {
        // Because the method is synchronized, the null check and the assignment act as one step,
        // so two threads calling at once still create only one instance.
        if (instance == null) {
            instance = new BackgroundTasks();
        }
    }
}
