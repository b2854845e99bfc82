/*
 * Lays out every adapter item in one pass: it measures each item, collects items into a row until
 * the next one would overflow the width, and then places that row. After layout, contentHeight
 * holds the total row height. verticalOffset is the current scroll, kept between 0 and maxScroll;
 * onLayoutChildren and scrollVerticallyBy are the only methods that change it. All items get a
 * view on every layout, not only the visible ones.
 */
package com.calvonex.petsns.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in rows like words in text: an item that no longer fits in the row starts the
 * next one. alignLeft puts each row at the start, otherwise rows are centered. maxLines, when
 * above 0, leaves out the items past that many rows. The height wraps the rows, so the list can
 * sit inside a scrolling parent; when the list is shorter than its rows it scrolls vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private final boolean alignLeft;
    private final int maxLines;
    /**
     * Pixels scrolled from the top; it survives relayouts, so data changes keep the scroll
     * position as far as the new content allows.
     */
    private int verticalOffset;
    /**
     * Sum of the row heights without padding; it sets how far the list can scroll.
     */
    private int contentHeight;

    public FlowLayoutManager(Context context, boolean alignLeft) {
        this(context, 0, alignLeft);
    }

    public FlowLayoutManager(Context context, int maxLines, boolean alignLeft) {
        this.maxLines = maxLines;
        this.alignLeft = alignLeft;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // RecyclerView runs this layout while measuring, so a wrap_content height takes its size
        // from the rows.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every view is detached first and added back below in adapter order; views that are not
        // placed again are recycled by RecyclerView.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        // An empty adapter also resets the scroll, so a later refill starts at the top.
        if (count == 0) {
            contentHeight = 0;
            verticalOffset = 0;
            return;
        }
        int left = getPaddingLeft();
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int lines = 0;
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = measuredWidthWithMargins(view);
            int height = measuredHeightWithMargins(view);
            // An item only starts a new row when the current row already holds something, so an
            // item wider than the list still gets a row of its own instead of looping.
            if (!row.isEmpty() && rowWidth + width > available) {
                layoutRow(row, left, top, available, rowWidth);
                top += rowHeight;
                lines++;
                row.clear();
                rowWidth = 0;
                rowHeight = 0;
                // lines counts finished rows. With maxLines 2, the first item that would open a
                // third row is recycled and the loop ends, so no later item gets a view.
                if (maxLines > 0 && lines >= maxLines) {
                    removeAndRecycleView(view, recycler);
                    break;
                }
            }
            row.add(view);
            rowWidth += width;
            rowHeight = Math.max(rowHeight, height);
        }
        if (!row.isEmpty()) {
            layoutRow(row, left, top, available, rowWidth);
            top += rowHeight;
        }
        // top is the bottom of the last row, so subtracting the top padding leaves the height of
        // the rows alone.
        contentHeight = top - getPaddingTop();
        // After data or size changes the old offset may go past the new end, so it is pulled back
        // into 0..maxScroll.
        verticalOffset = Math.max(0, Math.min(verticalOffset, maxScroll()));
        // Rows are placed as if unscrolled, so the whole set is moved up by the current offset.
        offsetChildrenVertical(-verticalOffset);
    }

    private void layoutRow(List<View> row, int left, int top, int available, int rowWidth) {
        // A centered row starts at half the leftover width: 300 px available and a 200 px row
        // start 50 px in. Rows wider than the space start at the left edge.
        int x = alignLeft ? left : left + Math.max(0, (available - rowWidth) / 2);
        for (View view : row) {
            int width = measuredWidthWithMargins(view);
            int height = measuredHeightWithMargins(view);
            // The positions include margins, which layoutDecoratedWithMargins removes again when
            // it places the view itself.
            layoutDecoratedWithMargins(view, x, top, x + width, top + height);
            x += width;
        }
    }

    private int measuredWidthWithMargins(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int measuredHeightWithMargins(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    private int maxScroll() {
        // Height of the area inside the padding; content that fits in it gives a maximum of 0, so
        // the list does not scroll.
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, contentHeight - visible);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The move is clamped to the content: offset 0, content 500 and visible 300 give a maximum
        // of 200, so dy 250 moves 200 and returns 200.
        int target = Math.max(0, Math.min(verticalOffset + dy, maxScroll()));
        int consumed = target - verticalOffset;
        verticalOffset = target;
        offsetChildrenVertical(-consumed);
        // Returning less than dy tells RecyclerView that the rest of the scroll was not used here.
        return consumed;
    }
}
