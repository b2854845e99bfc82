/*
 * Keeps a static list of open screens that the base screens add themselves to when created and
 * remove themselves from when destroyed, so removeAllActivity can finish them all at once.
 */
package com.calvonex.petsns.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens (BaseActivity and BasicVbActivity add and remove themselves), so that logging
 * out can close them all.
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open screen.
     */
    public static void removeAllActivity() {
        // Finishing may remove entries through onDestroy, so work on a copy.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied at once instead of waiting for each screen's onDestroy to remove itself.
        activities.clear();
    }
}
