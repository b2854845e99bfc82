// Stand-in for the Baidu map SDK (com.baidu.mapapi), not the SDK itself.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Keeps the map SDK's start-up settings; there is no map service to start.
 */
public class SDKInitializer {
    private static boolean agreePrivacy;
    private static boolean initialized;
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    /**
     * Only sets a flag; the real call starts the map engine.
     */
    public static void initialize(Context context) {
        initialized = true;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
