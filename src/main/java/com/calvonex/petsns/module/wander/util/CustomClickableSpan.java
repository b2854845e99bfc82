/*
 * A clickable text span that draws its text with no underline, in an optional text color and
 * background color, and passes clicks to a listener. It also holds a drawable, which it does not
 * draw but returns from getDrawable. After recycle(), drawing and clicks do nothing and the span's
 * references are cleared.
 */
package com.calvonex.petsns.module.wander.util;

import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class CustomClickableSpan extends ClickableSpan {

    private boolean recycled = false;

    private Integer textColor;      //字体颜色
    private Integer backgroundColor;//字体背景颜色
    private Drawable drawable;      //字体图标
    private OnClickListener onClickListener;

    public CustomClickableSpan(Integer textColor, Integer backgroundColor, Drawable drawable, OnClickListener onClickListener) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.drawable = drawable;
        this.onClickListener = onClickListener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Once recycled, the paint is left as the TextView set it.
        if (recycled) return;

        ds.setUnderlineText(false);
        if (textColor != null) {
            ds.setColor(textColor);
        }
        if (backgroundColor != null) {
            ds.bgColor = backgroundColor;
        }
    }

    @Override
    public void onClick(View widget) {
        if (recycled) return;

        if (onClickListener != null) {
            onClickListener.onClick(widget);
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void recycle() {
        // The flag is set before the fields are cleared, so updateDrawState and onClick return
        // before they read any nulled field.
        recycled = true;

        if (drawable != null) {
            drawable.setCallback(null);
            drawable = null;
        }
        onClickListener = null;
        textColor = null;
        backgroundColor = null;
    }

    public interface OnClickListener {
        void onClick(View v);
    }
}
