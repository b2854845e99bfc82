// Stand-in for the Android-PickerView wheel (com.contrarywind.view), not the library itself.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. Dragging or flinging scrolls it; when it stops, the item on the
 * centre line is the current one and the listener is told.
 */
public class WheelView extends View {

    /**
     * Told when the wheel settles on an item after a scroll or a data change.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 7;

    private final List<String> items = new ArrayList<>();
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnItemSelectedListener listener;
    private String label = "";
    private boolean centerLabelOnly;
    private boolean cyclic;
    private float lineSpacingMultiplier = 1.6f;

    /** Scroll position in pixels: item i is centred when scrollPos == i * itemHeight. */
    private float scrollPos;
    private int selectedIndex;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
        outPaint.setColor(0xFFA8A8A8);
        centerPaint.setColor(0xFF2A2A2A);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        int index = Math.max(0, Math.min(selectedIndex, items.size() - 1));
        stopSettling();
        selectedIndex = index;
        scrollPos = index * itemHeight();
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        stopSettling();
        // Out-of-range indexes are clamped here, and an empty wheel keeps 0; the library's
        // setCurrentItem stores the index as given.
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        scrollPos = selectedIndex * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return selectedIndex;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        outPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        scrollPos = selectedIndex * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /**
     * Row height as a multiple of the text height. Values outside 1..2 are brought into that range
     * so rows stay readable.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1.0f, Math.min(2.0f, multiplier));
        scrollPos = selectedIndex * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabelOnly) {
        this.centerLabelOnly = centerLabelOnly;
        invalidate();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        return Math.max(1f, textHeight * lineSpacingMultiplier);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int wanted = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(wanted, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        int count = items.size();
        if (count == 0) {
            return;
        }
        int first = (int) Math.floor(scrollPos / h);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = first - half; i <= first + half; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            float itemCenter = centerY + i * h - scrollPos;
            boolean isCenter = Math.abs(itemCenter - centerY) < h / 2;
            Paint paint = isCenter ? centerPaint : outPaint;
            String text = items.get(index);
            if (!label.isEmpty() && (!centerLabelOnly || isCenter)) {
                text = text + label;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = itemCenter - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopSettling();
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollPos += lastY - event.getY();
                lastY = event.getY();
                if (!cyclic) {
                    float max = (items.size() - 1) * itemHeight();
                    scrollPos = Math.max(-itemHeight(), Math.min(max + itemHeight(), scrollPos));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A fling carries the wheel on for a distance proportional to its speed.
                settleTo(Math.round((scrollPos - velocity * 0.2f) / itemHeight()));
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void settleTo(int position) {
        if (!cyclic) {
            position = Math.max(0, Math.min(items.size() - 1, position));
        }
        final int target = position;
        float from = scrollPos;
        float to = target * itemHeight();
        settleAnimator = ValueAnimator.ofFloat(from, to);
        settleAnimator.setDuration(Math.min(600, 150 + (long) Math.abs(to - from) / 4));
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(animation -> {
            scrollPos = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    finishAt(target);
                }
            }
        });
        settleAnimator.start();
    }

    private void stopSettling() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    private void finishAt(int position) {
        int count = items.size();
        int index = cyclic ? ((position % count) + count) % count : position;
        boolean changed = index != selectedIndex;
        selectedIndex = index;
        scrollPos = index * itemHeight();
        invalidate();
        // The listener is called at once and only when the index changed; the library posts the
        // call after a short delay each time the wheel settles.
        if (changed && listener != null) {
            listener.onItemSelected(index);
        }
    }
}
