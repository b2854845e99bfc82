/*
 * Works in value space from minValue to maxValue and maps values linearly to x positions on a
 * track. The track is inset by half a thumb at each end. Touch handling picks a thumb on down,
 * moves it with the finger under the interval limits, and reports every move. setValue covers
 * programmatic changes. Both paths store leftValue and rightValue, invalidate, and notify the
 * listener, and onDraw reads only those two values.
 */
package com.calvonex.petsns.widget.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calvonex.petsns.R;

/**
 * Horizontal seek bar with two thumbs that pick a range between rsb_min and rsb_max. The thumbs
 * stay at least rsb_range_interval apart.
 */
public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private float minValue;
    private float maxValue;
    private float rangeInterval;
    private int progressColor;
    private int progressDefaultColor;
    private float progressHeight;
    private float progressRadius;
    private float thumbSize;
    private Drawable thumbDrawable;

    private float leftValue;
    private float rightValue;
    /** Thumb being dragged: 1 left, 2 right, 0 none. */
    private int touchingThumb;
    private OnRangeChangedListener onRangeChangedListener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        minValue = t.getFloat(R.styleable.RangeSeekBar_rsb_min, 0f);
        maxValue = t.getFloat(R.styleable.RangeSeekBar_rsb_max, 100f);
        rangeInterval = t.getFloat(R.styleable.RangeSeekBar_rsb_range_interval, 0f);
        progressColor = t.getColor(R.styleable.RangeSeekBar_rsb_progress_color, 0xFF4BD962);
        progressDefaultColor = t.getColor(R.styleable.RangeSeekBar_rsb_progress_default_color, 0xFFD7D7D7);
        progressHeight = t.getDimension(R.styleable.RangeSeekBar_rsb_progress_height, dp(2));
        // A negative radius, including this default of -1, means half the track height when
        // drawing.
        progressRadius = t.getDimension(R.styleable.RangeSeekBar_rsb_progress_radius, -1);
        thumbSize = t.getDimension(R.styleable.RangeSeekBar_rsb_thumb_size, dp(26));
        int thumbRes = t.getResourceId(R.styleable.RangeSeekBar_rsb_thumb_drawable, 0);
        t.recycle();
        if (thumbRes != 0) {
            thumbDrawable = ContextCompat.getDrawable(context, thumbRes);
        }
        // Forcing a non-empty range keeps valueToX from dividing by zero. For example, min 5 and
        // max 5 become 5..6.
        if (maxValue <= minValue) {
            maxValue = minValue + 1;
        }
        // The thumbs start at the two ends of the range.
        leftValue = minValue;
        rightValue = maxValue;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.onRangeChangedListener = listener;
    }

    /**
     * Moves both thumbs; the values are kept inside the bar's range and the interval.
     */
    public void setValue(float leftValue, float rightValue) {
        // Swapping the arguments into order comes first, so setValue(80, 20) behaves like
        // setValue(20, 80).
        float left = clamp(Math.min(leftValue, rightValue), minValue, maxValue);
        float right = clamp(Math.max(leftValue, rightValue), minValue, maxValue);
        // For example, with 0..100 and an interval of 10, setValue(95, 98) first pushes right to
        // 100 and then pulls left back to 90.
        if (right - left < rangeInterval) {
            right = Math.min(maxValue, left + rangeInterval);
            left = Math.max(minValue, right - rangeInterval);
        }
        this.leftValue = left;
        this.rightValue = right;
        invalidate();
        if (onRangeChangedListener != null) {
            // The listener is called even when the values did not change.
            onRangeChangedListener.onRangeChanged(this, this.leftValue, this.rightValue, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asks for the larger of the thumb and the track plus vertical padding. The
        // width takes whatever the parent gives.
        int desired = (int) Math.ceil(Math.max(thumbSize, progressHeight)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float start = trackStart();
        float end = trackEnd();
        // The same radius rounds both the background track and the progress segment.
        float radius = progressRadius >= 0 ? progressRadius : progressHeight / 2;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(progressDefaultColor);
        rect.set(start, centerY - progressHeight / 2, end, centerY + progressHeight / 2);
        // The full grey track is drawn first, and the coloured segment between the thumbs is
        // painted over it.
        canvas.drawRoundRect(rect, radius, radius, paint);

        float leftX = valueToX(leftValue);
        float rightX = valueToX(rightValue);
        paint.setColor(progressColor);
        rect.set(leftX, centerY - progressHeight / 2, rightX, centerY + progressHeight / 2);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // The thumbs are drawn last so they sit on top of the track.
        drawThumb(canvas, leftX, centerY);
        drawThumb(canvas, rightX, centerY);
    }

    private void drawThumb(Canvas canvas, float x, float y) {
        float half = thumbSize / 2;
        if (thumbDrawable != null) {
            // The drawable is centred on the point, with its bounds truncated to whole pixels.
            thumbDrawable.setBounds((int) (x - half), (int) (y - half), (int) (x + half), (int) (y + half));
            thumbDrawable.draw(canvas);
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The radius half - 1 keeps the 1 px outline inside the thumb's size.
        canvas.drawCircle(x, y, half - 1, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(progressDefaultColor);
        canvas.drawCircle(x, y, half - 1, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float leftDistance = Math.abs(x - valueToX(leftValue));
                float rightDistance = Math.abs(x - valueToX(rightValue));
                // A down more than one thumb size from both thumbs returns false, so the view gets
                // no further events for that gesture.
                if (Math.min(leftDistance, rightDistance) > thumbSize) {
                    return false;
                }
                boolean isLeft;
                if (leftDistance != rightDistance) {
                    isLeft = leftDistance < rightDistance;
                } else {
                    // Overlapping thumbs: the side touched, or the one with room to move
                    isLeft = x < valueToX(leftValue) || rightValue >= maxValue;
                }
                touchingThumb = isLeft ? 1 : 2;
                if (getParent() != null) {
                    // Stopping the parent from intercepting keeps a scrolling parent from taking
                    // over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStartTrackingTouch(this, touchingThumb == 1);
                }
                // The chosen thumb jumps to the finger straight away on down.
                moveTouchingThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTouchingThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchingThumb != 0) {
                    // The final position is applied before the stop callback, so
                    // onStopTrackingTouch sees the last values.
                    moveTouchingThumb(x);
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    if (onRangeChangedListener != null) {
                        onRangeChangedListener.onStopTrackingTouch(this, touchingThumb == 1);
                    }
                    // After the reset, later moves do nothing until a new down selects a thumb.
                    touchingThumb = 0;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTouchingThumb(float x) {
        if (touchingThumb == 0) {
            return;
        }
        float value = xToValue(x);
        if (touchingThumb == 1) {
            // Each thumb is limited by the other thumb plus the interval, so the two can never
            // cross. When the limits overlap, clamp returns the low bound.
            leftValue = clamp(value, minValue, rightValue - rangeInterval);
        } else {
            rightValue = clamp(value, leftValue + rangeInterval, maxValue);
        }
        invalidate();
        if (onRangeChangedListener != null) {
            // The listener is called on every move event, even when the value stayed the same.
            onRangeChangedListener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }

    private float trackStart() {
        // Insetting by half a thumb keeps the thumbs inside the padding when they sit at the ends
        // of the range.
        return getPaddingLeft() + thumbSize / 2;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbSize / 2;
    }

    private float valueToX(float value) {
        // For example, a width of 500, no padding and a thumb size of 26 give a track from 13 to
        // 487. A value of 50 in 0..100 then maps to 13 + 0.5 × 474 = 250.
        return trackStart() + (value - minValue) / (maxValue - minValue) * (trackEnd() - trackStart());
    }

    private float xToValue(float x) {
        float length = trackEnd() - trackStart();
        // A view narrower than one thumb has no track length, so every x maps to the minimum.
        if (length <= 0) {
            return minValue;
        }
        // Clamping the fraction makes a drag past either end give exactly min or max.
        float fraction = clamp((x - trackStart()) / length, 0f, 1f);
        return minValue + fraction * (maxValue - minValue);
    }

    private static float clamp(float value, float low, float high) {
        // When low is greater than high, the outer max makes low win.
        return Math.max(low, Math.min(high, value));
    }

    private float dp(float value) {
        // Converts dp to pixels using this view's display metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
