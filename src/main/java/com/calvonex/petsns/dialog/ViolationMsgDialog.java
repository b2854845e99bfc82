/*
 * Shows a fixed title, a message set by the caller, and one button that dismisses, all built in
 * code instead of inflated. The same instance can be kept and shown again after setContent has
 * replaced its text.
 */
package com.calvonex.petsns.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/**
 * Warns that a message about to be sent breaks the chat rules. It can be shown again with new
 * content.
 */
public class ViolationMsgDialog extends AlertDialog {
    /**
     * The only view kept as a field, because only the message changes after construction.
     */
    private final TextView tvContent;

    public ViolationMsgDialog(@NonNull Context context) {
        super(context);
        // 20dp in pixels, truncated. At density 3.0 this is 60 px, with 30 px gaps above and below
        // the message and at the bottom.
        int padding = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);

        TextView tvTitle = new TextView(context);
        tvTitle.setText("温馨提示");
        tvTitle.setTextColor(Color.parseColor("#FF333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle);

        tvContent = new TextView(context);
        tvContent.setTextColor(Color.parseColor("#FF666666"));
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(tvContent);

        TextView tvKnow = new TextView(context);
        tvKnow.setText("我知道了");
        tvKnow.setTextColor(Color.parseColor("#FF333333"));
        tvKnow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvKnow.setGravity(Gravity.CENTER);
        tvKnow.setPadding(0, padding / 2, 0, padding / 2);
        // The button only dismisses, so the dialog stays reusable and setContent can refill it
        // before the next show.
        tvKnow.setOnClickListener(v -> dismiss());
        root.addView(tvKnow);

        setView(root);
    }

    /**
     * Replaces the message text even while the dialog is showing.
     */
    public void setContent(String content) {
        tvContent.setText(content);
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
