// Stand-in for the Umeng common SDK (com.umeng.commonsdk), not the SDK itself.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Analytics start-up settings. There is no analytics service: init only records the settings.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static boolean initialized;
    private static String appKey;
    private static String channel;

    private UMConfigure() {
    }

    public interface OnGetOaidListener {
        void onGetOaid(String oaid);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        initialized = true;
    }

    /**
     * No advertising id service exists here, so the id comes back empty.
     */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) {
            listener.onGetOaid("");
        }
    }
}
