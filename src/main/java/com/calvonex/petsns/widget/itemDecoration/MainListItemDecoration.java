/*
 * Sets item offsets for a two-column StaggeredGridLayoutManager, splitting the middle gap between
 * neighbours: the left column gets the full gap on its left and half on its right, the right
 * column the reverse. At density 2 the gap is 16px, giving 16|8 8|16, so the outer edges and the
 * middle all measure 16px.
 */
package com.calvonex.petsns.widget.itemDecoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing of the two-column note grids: an equal gap at both outer edges and between the
 * columns, and a gap below each card. Full-span items (header, footer) get none.
 */
public class MainListItemDecoration extends RecyclerView.ItemDecoration {

    private static final float GAP_DP = 8f;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            // Items under any other layout manager get no offsets.
            return;
        }
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if (lp.isFullSpan()) {
            return;
        }
        // Uses the system display density rather than the RecyclerView's context, rounded to the
        // nearest pixel.
        int gap = (int) (GAP_DP * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        // Any span index other than 0 counts as the right column, so the split holds for two
        // columns.
        if (lp.getSpanIndex() == 0) {
            outRect.left = gap;
            outRect.right = gap / 2;
        } else {
            outRect.left = gap / 2;
            outRect.right = gap;
        }
        outRect.bottom = gap;
    }
}
