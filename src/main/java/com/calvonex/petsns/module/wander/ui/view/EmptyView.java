/*
 * Reusable empty-state block that inflates a layout with an icon and a text into a centered
 * vertical LinearLayout. Its setters change the text, color, size, image and click handler.
 */
package com.calvonex.petsns.module.wander.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.calvonex.petsns.databinding.LayoutViewEmptyBinding;

public class EmptyView extends LinearLayout {

    LayoutViewEmptyBinding binding;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        binding = LayoutViewEmptyBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * A null listener is ignored and leaves any earlier listener in place. Clicks are taken by
     * llEmpty, not by the whole view.
     */
    public void setEmptyOnclickListener(OnClickListener listener) {
        if (listener == null) {
            return;
        }
        binding.llEmpty.setOnClickListener(listener);
    }

    public void setText(CharSequence content) {
        binding.tvEmpty.setText(content);
    }

    /**
     * Takes a resolved color value, not a color resource id.
     */
    public void setTextColor(int colorId) {
        binding.tvEmpty.setTextColor(colorId);
    }

    public void setTextSize(float textSize) {
        // Sizes are in sp, so they follow the user's font scale.
        binding.tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setImage(int id) {
        binding.ivIcon.setImageResource(id);
    }

    /**
     * Sets the text, the image and the listener in one call; a null listener still leaves the
     * previous one.
     */
    public void setEmptyStyle(CharSequence noFollow, int imgId, OnClickListener listener) {
        setText(noFollow);
        setImage(imgId);
        setEmptyOnclickListener(listener);
    }
}
