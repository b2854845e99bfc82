/*
 * A LinearLayout that rebuilds its rows from the adapter whenever the current item or the data
 * changes: one row per visible slot, centred on currentItem, with the centre row fully opaque and
 * the others at half opacity. Its height is fixed at visibleItems rows of 40dp each. It intercepts
 * every touch and turns it into steps of one item: a drag past the touch slop steps once per row
 * height moved, and a tap jumps to the tapped row. Every step goes through setCurrentItem, which
 * is the only place changing listeners are called.
 */
package com.calvonex.petsns.widget.cityPicker.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.calvonex.petsns.widget.cityPicker.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel showing an odd number of rows with the current item in the middle row. Rows
 * before the first item and after the last are the adapter's empty items. Dragging moves the
 * current item one row per row height; tapping a row makes it current.
 */
public class WheelView extends LinearLayout {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int ITEM_HEIGHT_DP = 40;

    private WheelViewAdapter viewAdapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int currentItem = 0;
    /**
     * Row height in pixels, rounded to nearest: 40dp at density 2.75 gives 110.
     */
    private final int itemHeight;
    private final int touchSlop;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /**
     * Where the gesture began; used only for the touch-slop test.
     */
    private float downY;
    /**
     * Advanced by whole rows as steps are taken, so distance left over carries into the next move.
     */
    private float lastY;
    private boolean dragging;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            int count = getItemsCount();
            // Clamps to the new last item, e.g. current 8 becomes 4 when the list shrinks to 5
            // items; an empty list gives 0. No listener is told.
            currentItem = count == 0 ? 0 : Math.min(currentItem, count - 1);
            rebuildItems();
        }

        @Override
        public void onInvalidated() {
            rebuildItems();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (ITEM_HEIGHT_DP * density + 0.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        // At least one pixel thick on low-density screens.
        linePaint.setStrokeWidth(Math.max(1f, density));
    }

    /**
     * Sets the items and makes the first one current.
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            // Otherwise later changes to the old adapter would still rebuild this wheel.
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        // Reset without telling listeners, unlike setCurrentItem.
        currentItem = 0;
        rebuildItems();
    }

    /**
     * Rows shown at once; an even count is raised to the next odd one.
     */
    public void setVisibleItems(int count) {
        // OR 1 sets the lowest bit: 4 becomes 5, 5 stays 5, 0 becomes 1; max keeps negative counts
        // at 1.
        visibleItems = Math.max(1, count | 1);
        rebuildItems();
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes index current if it is an item of the adapter, and tells the changing listeners.
     */
    public void setCurrentItem(int index) {
        // Out-of-range and unchanged indices are dropped silently, which is what stops a drag at
        // either end of the list.
        if (index < 0 || index >= getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuildItems();
        // Iterates over a copy, so a listener may add listeners during the callback without a
        // ConcurrentModificationException.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void rebuildItems() {
        // Fresh row views are made on every rebuild; none are reused.
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        // With 5 visible rows i runs from -2 to 2, so current 0 shows empty, empty, item 0, item
        // 1, item 2.
        int half = visibleItems / 2;
        int count = getItemsCount();
        for (int i = -half; i <= half; i++) {
            int position = currentItem + i;
            View item = position >= 0 && position < count
                    ? viewAdapter.getItem(position, null, this)
                    : viewAdapter.getEmptyItem(null, this);
            if (item == null) {
                // A blank view keeps the slot's height when the adapter returns no row.
                item = new View(getContext());
            }
            item.setAlpha(i == 0 ? 1f : 0.5f);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to itemHeight times visibleItems, e.g. 110 × 5 = 550px, whatever the
        // parent offers; width follows the parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * visibleItems, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Lines above and below the middle row mark the current item.
        float top = itemHeight * (visibleItems / 2);
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The rows are display only; the wheel handles every touch itself.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            // Returning false lets a disabled or adapterless wheel leave the touch to other views.
            return false;
        }
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                dragging = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture while the wheel turns.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Small jitter below the slop keeps the gesture a tap.
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving down brings earlier items into the middle.
                    while (y - lastY >= itemHeight) {
                        setCurrentItem(currentItem - 1);
                        // One row per step: a 250px move with 110px rows steps twice and keeps
                        // 30px toward the next step, even when an end of the list blocks the step.
                        lastY += itemHeight;
                    }
                    while (lastY - y >= itemHeight) {
                        setCurrentItem(currentItem + 1);
                        lastY -= itemHeight;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // Row counted from the top: with 5 rows of 110px, a tap at y 300 is row 2, the
                    // middle, so nothing changes; a tap at y 450 is row 4, two items forward.
                    int row = (int) (y / itemHeight);
                    setCurrentItem(currentItem + row - visibleItems / 2);
                    // Lets click listeners and accessibility services see the tap.
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
