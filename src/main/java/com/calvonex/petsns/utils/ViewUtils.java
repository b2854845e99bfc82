/*
 * Holds two static view helpers: one adds a press-to-shrink animation through a touch listener,
 * the other turns clicking off for a while and posts a task that turns it back on. Neither keeps
 * state between calls.
 */
package com.calvonex.petsns.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Small view behaviours shared by the note screens.
 */
public class ViewUtils {

    /**
     * Pressed views shrink to 90% of their size on both axes, scaled around the view's pivot.
     */
    private static final float PRESSED_SCALE = 0.9f;
    private static final long SCALE_DURATION = 100L;

    /**
     * Shrinks the view while it is pressed and restores it on release. The touch is not consumed,
     * so clicks still reach the view.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setClickScaleAnimation(View view) {
        if (view == null) {
            return;
        }
        // Replaces any touch listener already set on the view, since a view keeps only one.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // animate() starts from the current scale, so a press during the release
                        // animation shrinks smoothly from wherever it stopped.
                        v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(SCALE_DURATION).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // CANCEL is handled with UP so a gesture taken over by a parent still
                        // returns the view to full size.
                        v.animate().scaleX(1f).scaleY(1f).setDuration(SCALE_DURATION).start();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Makes the view unclickable for the given time, against double submits.
     */
    public static void toggleButtonClickable(final View view, long millis) {
        if (view == null) {
            return;
        }
        view.setClickable(false);
        // Each call posts its own restore. With overlapping calls the earliest one re-enables the
        // view: 500 ms, then 1000 ms given 200 ms later, makes it clickable again 500 ms after the
        // first call.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, millis);
    }
}
