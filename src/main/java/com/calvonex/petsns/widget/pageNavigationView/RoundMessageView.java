/*
 * Builds an unread badge out of an inflated binding layout whose two children get rounded
 * backgrounds made in code, both filled with one colour. Both children start hidden.
 * setMessageNumber parses the caller's text and only ever toggles the numeric child, so the dot
 * child stays hidden unless other code shows it.
 */
package com.calvonex.petsns.widget.pageNavigationView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.calvonex.petsns.databinding.RoundMessageViewBinding;

/**
 * The red unread badge of a tab (layout round_message_view: the count in msg, a plain dot in
 * oval). It shows nothing while the count is empty or 0.
 */
public class RoundMessageView extends FrameLayout {

    private static final int BADGE_COLOR = Color.parseColor("#FF3B30");

    private final RoundMessageViewBinding binding;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the parent attaches the inflated layout's views directly under this
        // FrameLayout.
        binding = RoundMessageViewBinding.inflate(LayoutInflater.from(context), this);
        float density = getResources().getDisplayMetrics().density;

        GradientDrawable msgBackground = new GradientDrawable();
        msgBackground.setColor(BADGE_COLOR);
        // The radius is 8 dp turned into pixels by hand, for example 24 px at a density of 3.
        msgBackground.setCornerRadius(8 * density);
        binding.msg.setBackground(msgBackground);

        GradientDrawable ovalBackground = new GradientDrawable();
        ovalBackground.setShape(GradientDrawable.OVAL);
        ovalBackground.setColor(BADGE_COLOR);
        binding.oval.setBackground(ovalBackground);

        // Neither child is visible until setMessageNumber receives a positive count.
        binding.msg.setVisibility(View.GONE);
        binding.oval.setVisibility(View.GONE);
    }

    /**
     * Shows the number of unread messages; an empty, non-numeric or non-positive value hides the
     * badge.
     */
    public void setMessageNumber(String number) {
        int count = 0;
        if (!TextUtils.isEmpty(number)) {
            try {
                // Trimming lets " 5 " count as 5. Text that is not an integer, or one past the int
                // range such as "99999999999", throws, and the catch turns it into 0.
                count = Integer.parseInt(number.trim());
            } catch (NumberFormatException e) {
                count = 0;
            }
        }
        if (count > 0) {
            // The parsed value is shown rather than the input, so "007" is displayed as 7.
            binding.msg.setText(String.valueOf(count));
            binding.msg.setVisibility(View.VISIBLE);
        } else {
            binding.msg.setVisibility(View.GONE);
        }
    }
}
