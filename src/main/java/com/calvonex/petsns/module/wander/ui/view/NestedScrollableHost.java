/*
 * Wraps a single horizontally scrolling child placed inside a ViewPager2 page so that sideways
 * drags go to the child while it can still scroll. On every intercepted event it sets or clears
 * the parent's disallow-intercept flag from the gesture's direction. It never intercepts or
 * consumes touches itself. The enclosing ViewPager2 is looked up once and cached.
 */
package com.calvonex.petsns.module.wander.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHost extends ViewGroup {

    private int touchSlop;
    private float initialX;
    private float initialY;
    /**
     * Stays null when there is no ViewPager2 ancestor, and then the lookup is repeated on every
     * intercepted event.
     */
    private ViewPager2 parentViewPager;

    public NestedScrollableHost(Context context) {
        super(context);
        init(context);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 0) {
            // Only the first child is measured, as only it is laid out; the host takes its size
            // within what the parent allows.
            View child = getChildAt(0);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(resolveSize(child.getMeasuredWidth(), widthMeasureSpec),
                    resolveSize(child.getMeasuredHeight(), heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            // The child fills the host's own bounds, with the offsets converted to local
            // coordinates.
            getChildAt(0).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 尚未找到 ViewPager2 时才查找
        if (parentViewPager == null) {
            findParentViewPager();
        }
        handleTouch(ev);
        // Always false, so every event still reaches the child; the host only steers the parent
        // through the flag.
        return false;
    }

    // 向父视图遍历以找到 ViewPager2
    private void findParentViewPager() {
        ViewParent parent = getParent();
        // Climbs until the first ViewPager2 or the top of the hierarchy, so the nearest enclosing
        // pager is the one found.
        while (parent != null && !(parent instanceof ViewPager2)) {
            parent = parent.getParent();
        }
        if (parent instanceof ViewPager2) {
            parentViewPager = (ViewPager2) parent;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events that reach the host itself are not consumed, so they go back up to its parent.
        return false;
    }

    private void handleTouch(MotionEvent ev) {
        if (parentViewPager == null || getChildCount() == 0) {
            return; // 如果没有 ViewPager2 或子视图，不处理触摸事件
        }

        // The direction is the inverse of the finger's travel. A finger 30px right of initialX
        // gives -30, which asks whether some view can still scroll toward its start.
        boolean shouldCancel = canChildScrollHorizontally(getChildAt(0), (int) -(ev.getX() - initialX));

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialX = ev.getX();
                initialY = ev.getY();
                // The pager is blocked on down until a move shows which axis the gesture follows.
                // The flag goes to the host's parent, from which it passes up to every ancestor,
                // the pager's inner RecyclerView (which does the paging) among them.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - initialX;
                float dy = ev.getY() - initialY;
                // The gesture counts as horizontal only when the x travel is strictly larger. A
                // tie, including no travel at all, falls to the vertical branch.
                if (Math.abs(dx) > Math.abs(dy)) {
                    // Whatever the sign of dx, the parent is released only when no view under the
                    // child can scroll that way. For example, with dx=40 and dy=10, a list already
                    // at its start lets the pager take the swipe, while a list that can still
                    // scroll back keeps it.
                    if ((dx > 0 && !shouldCancel) || (dx < 0 && !shouldCancel)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    // Mostly vertical moves release the parent, so its own vertical scrolling is
                    // not blocked.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The flag is cleared when the gesture ends so the next gesture starts unblocked.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
    }

    // 递归检查任何子视图是否可以在指定方向上滚动
    private boolean canChildScrollHorizontally(View view, int direction) {
        // Depth-first search that starts with the host's child itself and stops at the first view
        // able to scroll in that direction.
        if (view.canScrollHorizontally(direction)) {
            return true; // 如果当前视图可以滚动，直接返回true
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // 遍历所有子视图
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canChildScrollHorizontally(group.getChildAt(i), direction)) {
                    return true; // 如果任何子视图可以滚动，返回true
                }
            }
        }
        return false; // 如果没有视图可以滚动，返回false
    }
}
