/*
 * Rewrites the density fields of DisplayMetrics so that designWidthDp design units span the
 * screen's shortest side. init works out the target values once from the untouched system metrics
 * and applies them to the application's metrics. It then registers callbacks that apply them again
 * after every configuration change and to each new activity, because each activity's resources
 * carry their own metrics. dp2px and getDpOrSp read the stored values, so they give adapted
 * results only after init; before it they fall back to the system density and a scale of 1.
 */
package com.base.small_width;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Smallest-width screen adaptation: the design is drawn designWidthDp wide (375 here), and init()
 * sets the density of the application and of every activity created afterwards so that this width
 * fills the screen's smallest side. Text keeps the system font scale on top of it.
 * <p>
 * dp2px gives pixels for design dp; getDpOrSp gives the dp/sp value in the system's unadapted
 * units (as ScreenUtils.dp2px uses them) for a design dp/sp value.
 */
public class SmallWidthHelper {

    /**
     * Zero until init runs; currentDensity uses that to fall back to the system density.
     */
    private static float targetDensity;
    private static int targetDensityDpi;
    /** targetDensity over the system density: design units to system units. */
    private static float scale = 1f;

    public static void init(Application application, int designWidthDp) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        // Taking the shorter side gives the same density in portrait and landscape.
        int smallestSidePx = Math.min(system.widthPixels, system.heightPixels);
        // Example: a 1080 px smallest side with designWidthDp 375 gives 2.88, and densityDpi
        // becomes round(160 × 2.88) = 461. With a system density of 3.0, scale becomes 0.96.
        targetDensity = (float) smallestSidePx / designWidthDp;
        targetDensityDpi = Math.round(DisplayMetrics.DENSITY_DEFAULT * targetDensity);
        scale = targetDensity / system.density;

        // The Resources.getSystem() metrics are never adapted here, so init and adapt always
        // measure from the device's own values.
        adapt(application.getResources().getDisplayMetrics());
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // A new system font size or configuration resets the metrics.
                adapt(application.getResources().getDisplayMetrics());
            }

            @Override
            public void onLowMemory() {
            }
        });
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Runs inside the activity's super.onCreate, before its layout is inflated.
                adapt(activity.getResources().getDisplayMetrics());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void adapt(DisplayMetrics metrics) {
        // Read on every call, so a font size changed in the system settings reaches sp text at the
        // next configuration change.
        float fontScale = Resources.getSystem().getConfiguration().fontScale;
        metrics.density = targetDensity;
        metrics.densityDpi = targetDensityDpi;
        metrics.scaledDensity = targetDensity * fontScale;
    }

    /**
     * Pixels for a size in design dp.
     */
    public static int dp2px(float dp) {
        // Example: with a targetDensity of 2.88, 10 design dp gives round(28.8) = 29 px.
        return Math.round(dp * currentDensity());
    }

    /**
     * The system dp (or sp) value that shows as large as value design dp (or sp).
     */
    public static float getDpOrSp(float value) {
        return value * scale;
    }

    private static float currentDensity() {
        // Before init() the system density applies.
        return targetDensity > 0 ? targetDensity : Resources.getSystem().getDisplayMetrics().density;
    }
}
