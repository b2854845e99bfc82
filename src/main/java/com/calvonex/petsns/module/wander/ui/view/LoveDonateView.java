/*
 * Centered vertical LinearLayout that inflates a donation layout and lets callers set the number
 * text shown in it and that text's color.
 */
package com.calvonex.petsns.module.wander.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.calvonex.petsns.databinding.LayoutLoveDonateBinding;

public class LoveDonateView extends LinearLayout {

    LayoutLoveDonateBinding binding;

    public LoveDonateView(Context context) {
        this(context, null);
    }

    public LoveDonateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoveDonateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The inflated views are attached to this view, so the binding's tvNum lives inside it.
        binding = LayoutLoveDonateBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setText(CharSequence content) {
        binding.tvNum.setText(content);
    }

    /**
     * Takes a resolved color value, not a color resource id.
     */
    public void setTextColor(int colorId) {
        binding.tvNum.setTextColor(colorId);
    }


}
