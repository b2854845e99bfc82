/*
 * Shows one custom-layout alert dialog at a time, pinned to the top of the screen at full width,
 * and lets callers close it later. Both methods share one static dialog reference. Showing a new
 * dialog therefore dismisses the previous one, and dismissSettingsGuideDialog closes whichever was
 * shown last.
 */
package com.calvonex.petsns.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calvonex.petsns.R;

public class DialogUtils {
    private static AlertDialog alertDialog;

    public static void showSettingsGuideDialog(Activity activity, String title, String message) {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        TextView titleView = dialogView.findViewById(R.id.dialog_title);
        TextView messageView = dialogView.findViewById(R.id.dialog_message);
        // A null or empty title or message leaves the layout's own text in place.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (messageView != null && !TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        alertDialog = new AlertDialog.Builder(activity)
                .setView(dialogView)  // 关键：设置自定义布局
                .create();
        // Gravity and size are set on the window after create and before show.
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setGravity(android.view.Gravity.TOP);  // 设置顶部中心
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);  // 宽充满、高自适应
        }
        alertDialog.show();
    }

    public static void dismissSettingsGuideDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
