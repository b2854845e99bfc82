/*
 * Builds in code a mute notice with a title, a message, a remaining-time line and two equal-width
 * buttons. The constructor lays out all the views and calls setSelf(true), so a dialog that is
 * never configured behaves as if the current user were muted. Callers then set the message and
 * time through the setters, in any order, before or after show. Choosing self shows the appeal
 * button, which closes the dialog and opens AppealActivity; the other button only dismisses.
 */
package com.calvonex.petsns.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.calvonex.petsns.main.tab5.setting.myService.appeal.AppealActivity;

/**
 * Tells that the user (self) or the chat partner is muted: the violation message and the time the
 * mute has left. A muted user may go to the appeal list from here.
 */
public class UserMuteDialog extends AlertDialog {
    /**
     * Kept as fields so the setters can change texts and visibility after construction.
     */
    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvCountDown;
    private final TextView tvAppeal;

    public UserMuteDialog(@NonNull Context context) {
        super(context);
        // The 20dp padding becomes pixels once. At density 3.0 it is 60 px, and padding / 2 gives
        // 30 px for the inner gaps and the bottom edge.
        int padding = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#FF333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle);

        tvContent = new TextView(context);
        tvContent.setTextColor(Color.parseColor("#FF666666"));
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setPadding(0, padding / 2, 0, 0);
        root.addView(tvContent);

        tvCountDown = new TextView(context);
        tvCountDown.setTextColor(Color.parseColor("#FF999999"));
        tvCountDown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvCountDown.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(tvCountDown);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        tvAppeal = button(context, "去申诉", padding);
        // dismiss runs before startActivity so that the dialog is closed when AppealActivity
        // appears.
        tvAppeal.setOnClickListener(v -> {
            dismiss();
            getContext().startActivity(new Intent(getContext(), AppealActivity.class));
        });
        // Width 0 with weight 1 gives each button half the row. When the appeal button is GONE,
        // the other button takes the full width.
        buttons.addView(tvAppeal, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView tvKnow = button(context, "我知道了", padding);
        tvKnow.setOnClickListener(v -> dismiss());
        buttons.addView(tvKnow, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setView(root);
        // Sets the default: this call runs after tvTitle and tvAppeal exist, because setSelf uses
        // both.
        setSelf(true);
    }

    /**
     * True: the current user is muted and may appeal. False: the chat partner is muted.
     */
    public void setSelf(boolean self) {
        // The title and the appeal button's visibility always change together, so only a muted
        // current user can see the appeal entry.
        tvTitle.setText(self ? "你已被禁言" : "对方已被禁言");
        tvAppeal.setVisibility(self ? View.VISIBLE : View.GONE);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    /**
     * Time the mute has left, as the server words it.
     */
    public void setCountDown(String countDown) {
        // TextUtils.isEmpty covers both null and "", which clear the line instead of showing the
        // prefix with nothing after it.
        tvCountDown.setText(TextUtils.isEmpty(countDown) ? "" : "剩余禁言时间：" + countDown);
    }

    /**
     * Changes only the appeal button's text colour; the other button keeps #FF333333.
     */
    public void setAppealColor(int color) {
        tvAppeal.setTextColor(color);
    }

    /**
     * Shared style for both buttons: centred 15sp text with half the outer padding above and
     * below.
     */
    private static TextView button(Context context, String text, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.parseColor("#FF333333"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, padding / 2, 0, padding / 2);
        return button;
    }

    private static int dp(Context context, float value) {
        // applyDimension returns a float and the cast truncates. At density 2.75, 20dp gives 55.0
        // and so 55 px, and padding / 2 is then 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
