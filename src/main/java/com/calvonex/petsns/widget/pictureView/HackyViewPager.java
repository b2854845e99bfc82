/*
 * Catches the IllegalArgumentException that ViewPager's intercept can throw during multi-finger
 * gestures and treats that event as not intercepted. Everything else behaves exactly like
 * ViewPager.
 */
package com.calvonex.petsns.widget.pictureView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for zoomable pictures. A pinch in a child can leave ViewPager with a pointer index it
 * no longer has, and its intercept then throws IllegalArgumentException; that event is just not
 * intercepted.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves that event with the child view, so its pinch continues.
            return false;
        }
    }
}
