/*
 * Unwraps a context down to its activity and reports whether that activity can still be used.
 */
package com.calvonex.petsns.main.gift.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Activity state checks for callbacks that may arrive after the screen is gone.
 */
public class ActivityUtil {

    /**
     * True when there is no context, or its activity is finishing or destroyed. A context with no
     * activity behind it (the application) counts as alive.
     */
    public static boolean isDestroy(Context context) {
        if (context == null) {
            return true;
        }
        // Walks down wrapper layers until an Activity is reached; for example, a
        // ContextThemeWrapper around an Activity yields that Activity after one step.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            // Stops on a null base, or on a wrapper that returns itself, either of which would
            // otherwise loop forever.
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Activity.isDestroyed needs API 17 or later.
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}
