/*
 * Reports whether the app is in the foreground by counting activities between onStart and onStop
 * across the whole Application. The listener passed to register is stored and then called from the
 * lifecycle callbacks. Only transitions are reported: the rise from no started activity to one,
 * and the fall back to none.
 */
package com.calvonex.petsns.widget;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the app comes to the front or goes to the back, by counting started activities:
 * onFront when the count rises from 0 to 1, onBack when it falls back to 0.
 */
public class AppFrontBackHelper {

    private OnAppStatusListener mOnAppStatusListener;
    /**
     * Number of activities started and not yet stopped. When one activity opens another, the new
     * one starts before the old one stops (1 → 2 → 1), so no back/front pair fires in between.
     */
    private int activityStartCount = 0;

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }

    /**
     * The listener is stored before the callbacks are registered, so it is already set when the
     * first start arrives. Calling register again replaces the listener and adds the same
     * callbacks to the Application a second time.
     */
    public void register(Application application, OnAppStatusListener listener) {
        mOnAppStatusListener = listener;
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    private final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Only the step from 0 to 1 counts as coming to the front; further starts while the
            // app is visible report nothing.
            activityStartCount++;
            if (activityStartCount == 1 && mOnAppStatusListener != null) {
                mOnAppStatusListener.onFront();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The counter is only changed here and in onActivityStarted, so every start needs a
            // matching stop for the count to reach 0 again.
            activityStartCount--;
            if (activityStartCount == 0 && mOnAppStatusListener != null) {
                mOnAppStatusListener.onBack();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };
}
