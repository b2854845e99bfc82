/*
 * Three Log wrappers share one volatile flag, so turning it off on any thread silences all of them
 * everywhere. String.valueOf makes a null message print as the text null.
 */
package com.ldld.commonlib.utils;

import android.util.Log;

/**
 * android.util.Log that writes only while debug logging is on (it is on until setIsDeBug(false)).
 */
public class LDLogger {

    private static volatile boolean isDebug = true;

    public static void setIsDeBug(boolean debug) {
        isDebug = debug;
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
