/*
 * Adds a touch listener to the RecyclerView inside a ViewPager2 that sits in another scrolling
 * parent. On touch down it blocks the parents from intercepting. Once the finger has moved past
 * the touch slop, it hands the drag to the parents when the drag runs across the pager's axis or
 * when the pager cannot turn further that way. The down position is kept between events so each
 * move is measured from where the gesture began. The listener never consumes events; it only
 * switches the parent's permission to intercept.
 */
package com.calvonex.petsns.utils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Lets an inner ViewPager2 keep a drag along its own axis while it can still turn pages in that
 * direction; at its first or last page the drag goes on to the outer pager.
 */
public class ViewPager2NestedHelper {

    public static void fixNestedVp2(final ViewPager2 viewPager) {
        // ViewPager2 holds its pages in a RecyclerView as its first child; if that child is
        // anything else, the method returns without adding a listener.
        View child = viewPager.getChildAt(0);
        if (!(child instanceof RecyclerView)) {
            return;
        }
        final RecyclerView recyclerView = (RecyclerView) child;
        // Moves shorter than this many pixels on both axes are treated as taps or jitter, so the
        // direction is not decided yet.
        final int touchSlop = ViewConfiguration.get(viewPager.getContext()).getScaledTouchSlop();
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            private float downX;
            private float downY;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Only the direct parent is told; requestDisallowInterceptTouchEvent passes the
                // flag on up the view tree from there.
                ViewParent parent = viewPager.getParent();
                if (parent == null) {
                    return false;
                }
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = e.getX();
                        downY = e.getY();
                        // Claims the gesture at once, so an outer pager cannot take it before its
                        // direction is known.
                        parent.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = e.getX() - downX;
                        float dy = e.getY() - downY;
                        boolean horizontal = viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
                        float along = horizontal ? dx : dy;
                        float across = horizontal ? dy : dx;
                        // Still inside the slop on both axes, so the down-time claim stays in
                        // place.
                        if (Math.abs(along) < touchSlop && Math.abs(across) < touchSlop) {
                            break;
                        }
                        if (Math.abs(across) > Math.abs(along)) {
                            // A drag across the pager's axis belongs to the parents.
                            parent.requestDisallowInterceptTouchEvent(false);
                        } else {
                            // A finger moving toward positive x or y shows earlier pages, hence
                            // -1. For example, dx = +40 at the first page of a horizontal pager:
                            // canScrollHorizontally(-1) is false, so the parent may take over and
                            // swipe the outer pager.
                            int direction = along > 0 ? -1 : 1;
                            boolean canTurn = horizontal
                                    ? recyclerView.canScrollHorizontally(direction)
                                    : recyclerView.canScrollVertically(direction);
                            parent.requestDisallowInterceptTouchEvent(canTurn);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        parent.requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        break;
                }
                // Returning false lets the inner RecyclerView handle the drag itself while the
                // parent permission decides who keeps the gesture.
                return false;
            }
        });
    }
}
