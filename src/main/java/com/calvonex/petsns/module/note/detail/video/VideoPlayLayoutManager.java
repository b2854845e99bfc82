/*
 * Makes a RecyclerView page one item at a time by attaching a PagerSnapHelper, and reports through
 * OnPageSlideListener which page is settled on and which pages leave the screen. Attaching to the
 * window registers this manager as the RecyclerView's child attach listener. The first child
 * attach reports the initial page, each idle scroll state reports the current page, and each child
 * detach reports a release tagged with the sign of the last vertical scroll.
 */
package com.calvonex.petsns.module.note.detail.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class VideoPlayLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private OnPageSlideListener onPageSlideListener;
    /**
     * Picks the settled page: findSnapView returns the child closest to the snap point.
     */
    private PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Never reset, so the initial onPageSelect from a child attach fires once per manager
     * instance.
     */
    private boolean firstAttached = false;
    /**
     * Last dy seen by scrollVerticallyBy; for example, dy 40 followed by a detach reports isNext
     * true. Only vertical scrolls update it.
     */
    private int mDirft;

    public VideoPlayLayoutManager(Context context) {
        super(context);
    }

    public VideoPlayLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public VideoPlayLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOnPageSlideListener(OnPageSlideListener onPageSlideListener) {
        this.onPageSlideListener = onPageSlideListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        view.addOnChildAttachStateChangeListener(this);
        pagerSnapHelper.attachToRecyclerView(view);
        super.onAttachedToWindow(view);

    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (!firstAttached) {
            this.firstAttached = true;
            if (this.onPageSlideListener != null) {
                View firstView = this.pagerSnapHelper.findSnapView(this);
                if (firstView != null) {
                    int pos = this.getPosition(firstView);
                    // isBottom is true only for the last position, for example position 4 when
                    // there are 5 items.
                    this.onPageSlideListener.onPageSelect(pos == getItemCount() - 1, pos);
                }
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // A dy of zero or less, including before any scroll has happened, reports isNext false.
        if (mDirft > 0) {
            if (this.onPageSlideListener != null) {
                int pos = this.getPosition(view);
                this.onPageSlideListener.onPageRelease(true, pos);
            }
        } else {
            if (this.onPageSlideListener != null) {
                int pos = this.getPosition(view);
                this.onPageSlideListener.onPageRelease(false, pos);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDirft = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        switch (state) {
            // IDLE has no break and falls through into the empty DRAGGING and SETTLING cases,
            // which do nothing.
            case RecyclerView.SCROLL_STATE_IDLE:
                // Settling back on the same page calls onPageSelect again, so the listener can see
                // the same position repeated.
                View snapView = this.pagerSnapHelper.findSnapView(this);
                if (snapView != null && this.onPageSlideListener != null) {
                    int position = this.getPosition(snapView);
                    this.onPageSlideListener.onPageSelect(position == getItemCount() - 1, position);
                }
            case RecyclerView.SCROLL_STATE_DRAGGING:

            case RecyclerView.SCROLL_STATE_SETTLING:
                break;


        }
    }

    public interface OnPageSlideListener {
        //此接口用于监听手指离开屏幕，动画执行完成后当前view所展示的索引
        void onPageRelease(boolean isNext, int position);
        //手指滑动完成后。view划到指定位置回调的接口

        void onPageSelect(boolean isBottom, int position);
    }

}
