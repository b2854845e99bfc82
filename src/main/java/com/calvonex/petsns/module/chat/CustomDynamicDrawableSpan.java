/*
 * Renders a drawable inside a text span, with a left margin before the image and an extra vertical
 * shift. getDrawable sizes the image lazily. getSize reserves its width plus the margin and sets
 * the line's font metrics. draw then paints the image at a position worked out from the line
 * bottom and the paint's text height.
 */
package com.calvonex.petsns.module.chat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.annotation.NonNull;

public class CustomDynamicDrawableSpan extends DynamicDrawableSpan {

    private final int mMargin;
    private final int mVerticalOffset;
    private Drawable mDrawable;

    /**
     * drawable 图片对象, margin 图片与前面文字之间的间距, verticalOffset 图片竖直方向的偏移
     */
    public CustomDynamicDrawableSpan(Drawable drawable, int margin, int verticalOffset) {
        // Passes 0, which is DynamicDrawableSpan.ALIGN_BOTTOM, to the parent; getSize and draw
        // here work out the placement themselves.
        super(0);
        mDrawable = drawable;
        mMargin = margin;
        mVerticalOffset = verticalOffset;
    }

    @Override
    public Drawable getDrawable() {
        if (mDrawable == null) {
            return null;
        }

        // Uses the intrinsic size only while the bounds are empty, so any bounds already set on
        // the drawable are kept.
        if (mDrawable.getBounds().isEmpty()) {
            mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
        }

        return mDrawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,

                       Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            int height = (int) (fontMetrics.descent - fontMetrics.ascent);
            // The image is centred on a point a quarter of the text height above the baseline; for
            // an image 40 high and text 20 high, ascent is -(20+5)=-25 and descent is 20-5=15,
            // spanning the full 40.
            fm.top = fm.ascent = -(rect.height() / 2 + height / 4);
            fm.descent = fm.bottom = rect.height() / 2 - height / 4;
        }
        // The margin is added to the advance, and draw shifts the image right by the same margin.
        return rect.width() + mMargin;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();

        canvas.save();
        // 文字居中
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int height = (int) (fontMetrics.descent - fontMetrics.ascent);
        // For example, bottom 100, image height 40, text height 20 and offset 0 put the image's
        // top edge at 100-20-5=75.
        int drawableY = bottom - drawable.getBounds().height() / 2 - height / 4+ mVerticalOffset;
        // The translate is undone by the restore below, so later spans on the same canvas are not
        // shifted.
        canvas.translate(x + mMargin, drawableY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
