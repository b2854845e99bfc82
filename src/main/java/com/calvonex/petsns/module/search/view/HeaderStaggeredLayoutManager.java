/*
 * Lays out a vertical RecyclerView as a masonry grid in which chosen positions span the full
 * width. onLayoutChildren measures every item in order. It places each normal item in whichever
 * column is currently shortest and pushes all columns below each full-width header, then stores
 * every item's absolute box in itemRects. recycleAndFillItems uses those boxes and
 * verticalScrollOffset to keep attached only the views that overlap the viewport.
 * scrollVerticallyBy clamps the offset before calling it again, and header positions must be set
 * before a layout pass to take effect.
 */
package com.calvonex.petsns.module.search.view;

import android.content.Context;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 带跨列头部的瀑布流布局管理器
 */
public class HeaderStaggeredLayoutManager extends RecyclerView.LayoutManager {

    // 配置参数
    private int columnCount = 2; // 默认2列
    /**
     * Gap in dp, used between columns and below every item and header; it is converted to pixels
     * only during layout.
     */
    private int spacing = 10; // 默认间距10dp
    private final Context mContext; // 上下文

    // 滚动偏移量
    private int verticalScrollOffset = 0;

    // 总高度
    private int totalHeight = 0;

    // 每个item的位置和尺寸信息
    private final SparseArray<Rect> itemRects = new SparseArray<>();

    // 每列的高度
    private final List<Integer> columnHeights = new ArrayList<>();

    // 标记哪些位置是头部
    private final List<Integer> headerPositions = new ArrayList<>();

    /**
     * 构造函数
     * @param columnCount 列数
     * @param spacing 间距(dp)
     */
    public HeaderStaggeredLayoutManager(Context mContext, int columnCount, int spacing) {
        this.mContext = mContext;
        this.columnCount = columnCount;
        this.spacing = spacing;

        // 初始化列高度
        for (int i = 0; i < columnCount; i++) {
            // Every column starts at height zero, so the list size matches columnCount before any
            // layout.
            columnHeights.add(0);
        }
    }

    /**
     * 设置哪些位置是头部
     */
    public void setHeaderPositions(List<Integer> positions) {
        // Replaces the previous set; the new list is only read at the next layout pass, since
        // nothing here requests one.
        headerPositions.clear();
        headerPositions.addAll(positions);
    }

    /**
     * 将dp转换为px
     */
    private int dpToPx(int dp) {
        // Uses the current display density, e.g. 10 dp at density 3.0 gives 30 px; the int cast
        // drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, mContext.getResources().getDisplayMetrics());
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Both dimensions wrap content; the width is overwritten for each child during layout.
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 如果没有item，清空所有视图
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }

        // 重新布局所有item
        detachAndScrapAttachedViews(recycler);
        // Everything is recomputed from scratch, so columns restart at zero and old boxes are
        // dropped.
        itemRects.clear();
        columnHeights.clear();
        for (int i = 0; i < columnCount; i++) {
            columnHeights.add(0);
        }

        int spacingPx = dpToPx(spacing);
        int totalSpacing = spacingPx * (columnCount - 1);
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Example: 1080 px of width with no padding, 30 px spacing and two columns gives (1080 -
        // 30) / 2 = 525 px per column.
        int itemWidth = (availableWidth - totalSpacing) / columnCount;

        // Top for the next header; after a normal item it becomes the tallest column's height, so
        // a header never overlaps any column.
        int currentTop = 0;

        // 遍历所有item，计算位置
        for (int i = 0; i < getItemCount(); i++) {
            // Each pass binds and attaches every item, not only the visible ones, because each
            // measured height is needed to place the items after it.
            View itemView = recycler.getViewForPosition(i);
            addView(itemView);

            // 为item设置正确的布局参数
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            if (headerPositions.contains(i)) {
                // 如果是头部，设置为跨所有列
                lp.width = availableWidth;
            } else {
                // 普通item
                lp.width = itemWidth;
            }
            itemView.setLayoutParams(lp);

            // 测量item
            measureChildWithMargins(itemView, 0, 0);
            // The decorated height includes item decoration insets, so each stored box covers the
            // whole decorated area.
            int itemHeight = getDecoratedMeasuredHeight(itemView);

            // 计算item的位置
            int left, top, right, bottom;

            if (headerPositions.contains(i)) {
                // 头部item
                left = getPaddingLeft();
                top = currentTop;
                right = left + availableWidth;
                bottom = top + itemHeight;

                // 更新所有列的高度为当前头部底部 + 间距
                int maxHeight = bottom + spacingPx;
                // Levelling all columns to the header's bottom plus spacing makes the next normal
                // items start side by side under it.
                for (int col = 0; col < columnCount; col++) {
                    columnHeights.set(col, maxHeight);
                }
                currentTop = maxHeight;
            } else {
                // 普通item，找到最短的列
                int minHeight = columnHeights.get(0);
                int minIndex = 0;

                // Strict less-than keeps the leftmost column on ties, so when all columns are
                // equal the item goes to column 0.
                for (int j = 1; j < columnCount; j++) {
                    if (columnHeights.get(j) < minHeight) {
                        minHeight = columnHeights.get(j);
                        minIndex = j;
                    }
                }

                // 计算位置
                left = getPaddingLeft() + minIndex * (itemWidth + spacingPx);
                top = columnHeights.get(minIndex);
                // In the 525 px example, column 1 starts at paddingLeft + 1 × (525 + 30) = 555 px
                // and ends at 1080 px.
                right = left + itemWidth;
                bottom = top + itemHeight;

                // 更新该列的高度
                columnHeights.set(minIndex, bottom + spacingPx);

                // 找到最大高度列
                int maxHeight = columnHeights.get(0);
                for (int height : columnHeights) {
                    if (height > maxHeight) maxHeight = height;
                }
                // currentTop follows the tallest column so that a following header clears every
                // column.
                currentTop = maxHeight;
            }

            // 保存item的位置
            itemRects.put(i, new Rect(left, top, right, bottom));
        }

        // 更新总高度
        totalHeight = Math.max(currentTop, getHeight());
        // totalHeight is at least getHeight(), so this bound is never negative; it pulls the
        // offset back when the content has become shorter.
        verticalScrollOffset = Math.min(verticalScrollOffset, totalHeight - getHeight());

        // 根据当前滚动位置，回收和填充视图
        recycleAndFillItems(recycler, state);
    }

    /**
     * 回收不可见的item并填充新的可见item
     */
    private void recycleAndFillItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pre-layout passes place nothing here.
        if (state.isPreLayout() || getItemCount() == 0) {
            return;
        }

        // 计算可见区域
        int visibleTop = verticalScrollOffset;
        int visibleBottom = visibleTop + getHeight();

        // 回收不可见的item
        for (int i = getChildCount() - 1; i >= 0; i--) {
            // Children are walked from last to first so that removing one does not shift the
            // indices still to be visited.
            View child = getChildAt(i);
            int position = getPosition(child);
            Rect rect = itemRects.get(position);

            // 如果item不在可见区域内，回收它
            if (rect.bottom < visibleTop || rect.top > visibleBottom) {
                // Both comparisons are strict, so a box that merely touches the window edge stays
                // attached.
                removeAndRecycleView(child, recycler);
            }
        }

        // 填充新的可见item
        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = itemRects.get(i);

            // 如果item在可见区域内
            if (rect.bottom >= visibleTop && rect.top <= visibleBottom) {
                // 检查是否已经存在这个位置的view
                View view = findViewByPosition(i);

                // Views that are still attached keep their measurement; only newly fetched ones
                // get a width and are measured again, with the same formula as onLayoutChildren.
                if (view == null) {
                    // 获取一个新的视图
                    view = recycler.getViewForPosition(i);
                    addView(view);

                    // 为item设置正确的布局参数
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int spacingPx = dpToPx(spacing);
                    int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                    int itemWidth = (availableWidth - spacingPx * (columnCount - 1)) / columnCount;

                    if (headerPositions.contains(i)) {
                        lp.width = availableWidth;
                    } else {
                        lp.width = itemWidth;
                    }
                    view.setLayoutParams(lp);

                    measureChildWithMargins(view, 0, 0);
                }

                // 根据滚动位置调整视图位置
                layoutDecorated(view,
                        rect.left,
                        rect.top - verticalScrollOffset,
                        rect.right,
                        rect.bottom - verticalScrollOffset);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 计算最大可滚动距离
        int maxScroll = Math.max(totalHeight - getHeight(), 0);

        // 调整滚动距离，不允许滚动到负值或超过最大值
        int scrollAmount = dy;
        // Keeps the offset within 0 to totalHeight minus the view height; e.g. at offset 100 with
        // dy -150 the view scrolls -100 and lands at 0. Returning less than dy tells RecyclerView
        // that an edge was reached.
        if (verticalScrollOffset + dy < 0) {
            scrollAmount = -verticalScrollOffset;
        } else if (verticalScrollOffset + dy > maxScroll) {
            scrollAmount = maxScroll - verticalScrollOffset;
        }

        // 更新滚动偏移量
        verticalScrollOffset += scrollAmount;

        // 偏移所有视图
        offsetChildrenVertical(-scrollAmount);

        // 回收和填充视图
        recycleAndFillItems(recycler, state);

        return scrollAmount;
    }

    @Override
    public boolean canScrollVertically() {
        // Vertical only; horizontal scrolling is not overridden.
        return true;
    }

    /**
     * 矩形类，用于存储item的位置和尺寸信息
     */
    static class Rect {
        /**
         * Mutable box in content coordinates; left already includes the left padding, while top
         * counts from zero without padding.
         */
        int left;
        int top;
        int right;
        int bottom;

        Rect(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
