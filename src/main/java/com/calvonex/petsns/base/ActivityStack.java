/*
 * Keeps open screens in a static deque: push puts each new one at the front, so peek returns the
 * most recently added screen that is still open.
 */
package com.calvonex.petsns.base;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The open screens in the order they were opened; the last one is the current screen.
 */
public class ActivityStack {

    private static final Deque<Activity> stack = new ArrayDeque<>();

    public static void addActivity(Activity activity) {
        stack.push(activity);
    }

    public static void removeActivity(Activity activity) {
        // Removes the screen wherever it sits, not only at the front.
        stack.remove(activity);
    }

    /**
     * The screen opened last, or null when none is open.
     */
    public static Activity getCurrentActivity() {
        return stack.peek();
    }
}
