/*
 * A replacement span that draws its text with a linear gradient shader from a start color to an
 * end color, either across the text width or down the text height. getSize measures the text and
 * stores the width in mSize. draw then uses that width as the end of the horizontal gradient, so
 * it depends on getSize having run first for the same text.
 */
package com.calvonex.petsns.module.wander.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class LinearGradientFontSpan extends ReplacementSpan {

    private int mSize;
    private int startColor;
    private int endColor;
    private boolean isLeftToRight;

    /**
     * 默认蓝红渐变
     */
    public LinearGradientFontSpan() {
        startColor = Color.BLUE;
        endColor = Color.RED;
        isLeftToRight = true;
    }

    public LinearGradientFontSpan(int startColor, int endColor, boolean isLeftToRight) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.isLeftToRight = isLeftToRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width is kept in mSize because draw receives only the start x and needs the far edge
        // of the horizontal gradient.
        mSize = (int) (paint.measureText(text, start, end));
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Horizontal gradients run from the span's x across the span width. Vertical ones run over descent
        // minus ascent. REPEAT tiles the gradient past those bounds.
        Shader shader = isLeftToRight ? new LinearGradient(x, 0, x + mSize, 0, startColor, endColor, Shader.TileMode.REPEAT) : new LinearGradient(0, 0, 0, paint.descent() - paint.ascent(), startColor, endColor, Shader.TileMode.REPEAT);
        paint.setShader(shader);
        canvas.drawText(text, start, end, x, y, paint);
    }

    /**
     * The setters take effect on the next draw, because draw builds a new shader each time it
     * runs.
     */
    public void setLeftToRight(boolean leftToRight) {
        isLeftToRight = leftToRight;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }
}
