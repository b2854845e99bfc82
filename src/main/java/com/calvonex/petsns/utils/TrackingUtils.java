/*
 * Exposes one static method per tracked page action; each hands a fixed event name to the private
 * track method, which writes one info-level log line under a shared tag. No state is kept, so the
 * methods can be called from anywhere and in any order.
 */
package com.calvonex.petsns.utils;

import android.util.Log;

/**
 * Page events of the home and "mine" screens. No analytics service is connected, so each event is
 * only written to the log.
 */
public class TrackingUtils {

    private static final String TAG = "TrackingUtils";

    public static void HomePage_post() {
        track("HomePage_post");
    }

    public static void MyPage_note() {
        track("MyPage_note");
    }

    public static void MyPage_collect() {
        track("MyPage_collect");
    }

    public static void MyPage_like() {
        track("MyPage_like");
    }

    public static void MyPage_add() {
        track("MyPage_add");
    }

    public static void MyPage_search() {
        track("MyPage_search");
    }

    /**
     * Every public method ends here, so sending events somewhere other than the log needs a change
     * in this one method only.
     */
    private static void track(String event) {
        Log.i(TAG, "event: " + event);
    }
}
