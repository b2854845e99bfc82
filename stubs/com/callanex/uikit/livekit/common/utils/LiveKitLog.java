// Stand-in for the voice room kit (com.callanex.uikit.livekit), not the kit itself.
package com.callanex.uikit.livekit.common.utils;

import android.util.Log;

/**
 * Writes the kit's messages to the Android log.
 */
public class LiveKitLog {
    private static final String TAG = "LiveKit";

    private LiveKitLog() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
