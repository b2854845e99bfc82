/*
 * Draws a background ring, a progress arc, and the percentage as text centered in the padded area.
 * Colors, stroke, text size and the maximum are read once in the constructor into three reusable
 * paints. setCurrentProgress stores a clamped value and calls invalidate; onDraw derives the arc
 * and the text from that value on every frame.
 */
package com.calvonex.petsns.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.calvonex.petsns.R;

/**
 * A ring that fills clockwise from the top as the progress grows, with the percentage in its
 * middle (styleable CircleProgressView: cpv_bgColor, cpv_progressColor, cpv_strokeWidth,
 * cpv_textColor, cpv_textSize, cpv_maxProgress).
 */
public class CircleProgressView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int currentProgress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The defaults are scaled for the screen: a 4 dp stroke and 14 sp text, so they match in
        // physical size on different densities.
        float density = getResources().getDisplayMetrics().density;
        int bgColor = Color.parseColor("#33FFFFFF");
        int progressColor = Color.WHITE;
        int textColor = Color.WHITE;
        float strokeWidth = 4 * density;
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView, defStyleAttr, 0);
            bgColor = a.getColor(R.styleable.CircleProgressView_cpv_bgColor, bgColor);
            progressColor = a.getColor(R.styleable.CircleProgressView_cpv_progressColor, progressColor);
            textColor = a.getColor(R.styleable.CircleProgressView_cpv_textColor, textColor);
            strokeWidth = a.getDimension(R.styleable.CircleProgressView_cpv_strokeWidth, strokeWidth);
            textSize = a.getDimension(R.styleable.CircleProgressView_cpv_textSize, textSize);
            // The maximum can only be set from XML; views built in code always use 100.
            maxProgress = a.getInt(R.styleable.CircleProgressView_cpv_maxProgress, maxProgress);
            a.recycle();
        }
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(bgColor);
        ringPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(strokeWidth);
        // The round cap rounds both ends of the arc; the background ring keeps the default flat
        // cap.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets the progress, kept between 0 and the maximum, and redraws.
     */
    public void setCurrentProgress(int progress) {
        // A maximum of 0 or below is treated as 1, so the clamp and the divisions in onDraw never
        // divide by zero.
        int max = Math.max(maxProgress, 1);
        // With a maximum of 100, 150 is stored as 100 and -5 as 0.
        currentProgress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // The stroke width is taken off the diameter so the outer edge of the stroke stays inside
        // the view: 100 px wide with a 4 px stroke gives radius 48, and the stroke reaches 50.
        float radius = (Math.min(width, height) - ringPaint.getStrokeWidth()) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        canvas.drawCircle(cx, cy, radius, ringPaint);
        int max = Math.max(maxProgress, 1);
        // Progress maps linearly to degrees: 25 of 100 sweeps 90°.
        float sweep = 360f * currentProgress / max;
        if (sweep > 0) {
            // Android measures angles clockwise from 3 o'clock, so -90 starts the arc at the top.
            canvas.drawArc(oval, -90f, sweep, false, progressPaint);
        }

        // Integer division drops the fraction: 2 of 3 shows 66%, and 100% appears only at the
        // maximum.
        String text = (currentProgress * 100 / max) + "%";
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so shifting the baseline by minus their average
        // centers the glyphs vertically on cy.
        float baseline = cy - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, cx, baseline, textPaint);
    }
}
