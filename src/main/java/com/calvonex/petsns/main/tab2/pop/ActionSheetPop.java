/*
 * Builds the sheet entirely in code. showSheet and showSheetType choose matching arrays of labels
 * and values, and showItems turns them into white 50dp rows on a light grey background above a
 * separate cancel row. The dialog window is transparent, pinned to the bottom and as wide as the
 * screen, and it is returned already shown.
 */
package com.calvonex.petsns.main.tab2.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom sheet to add media: picture (100) or video (200), and cancel.
 */
public class ActionSheetPop {
    /**
     * These are the values passed to OnActionSheetSelected.onClick; they are private, so callers
     * compare against the literal 100 and 200.
     */
    private static final int PICTURE = 100;
    private static final int VIDEO = 200;

    public interface OnActionSheetSelected {
        /**
         * which is the value of the tapped row (PICTURE or VIDEO), not its position.
         */
        void onClick(int which);
    }

    public static Dialog showSheet(Context context, OnActionSheetSelected actionSheetSelected,
                                   DialogInterface.OnCancelListener cancelListener) {
        // Shows both choices.
        return showSheetType(context, false, false, actionSheetSelected, cancelListener);
    }

    /**
     * Like showSheet, leaving out the picture or the video choice when asked.
     */
    public static Dialog showSheetType(Context context, boolean hidePicture, boolean hideVideo,
                                       OnActionSheetSelected actionSheetSelected,
                                       DialogInterface.OnCancelListener cancelListener) {
        String[] labels;
        int[] values;
        // With both hidden the arrays are empty, and the sheet shows only the cancel row.
        if (hidePicture && hideVideo) {
            labels = new String[0];
            values = new int[0];
        } else if (hidePicture) {
            labels = new String[]{"视频"};
            values = new int[]{VIDEO};
        } else if (hideVideo) {
            labels = new String[]{"图片"};
            values = new int[]{PICTURE};
        } else {
            labels = new String[]{"图片", "视频"};
            values = new int[]{PICTURE, VIDEO};
        }
        // labels and values must stay the same length and in matching order, because showItems
        // pairs them by index.
        return showItems(context, labels, values, actionSheetSelected, cancelListener);
    }

    /**
     * Shows the labels as rows over a cancel row at the bottom of the screen; a tapped row closes
     * the sheet and passes its value on.
     */
    static Dialog showItems(Context context, String[] labels, int[] values,
                            OnActionSheetSelected actionSheetSelected,
                            DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        // Loops over labels and reads values[i], so a shorter values array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < labels.length; i++) {
            // Copied into a local because the lambda can only capture an effectively final
            // variable, not the loop index.
            int value = values[i];
            TextView item = row(context, labels[i]);
            item.setOnClickListener(v -> {
                // The sheet is dismissed before the callback runs; dismiss, unlike cancel, does
                // not fire the cancel listener.
                dialog.dismiss();
                if (actionSheetSelected != null) {
                    actionSheetSelected.onClick(value);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50));
            // A 1px gap lets the grey background show through as a divider between rows.
            params.bottomMargin = 1;
            root.addView(item, params);
        }
        TextView cancel = row(context, "取消");
        // cancel fires the OnCancelListener, just as tapping outside or pressing back does.
        cancel.setOnClickListener(v -> dialog.cancel());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50));
        // An 8dp top margin separates cancel from the choices, again showing the grey background.
        cancelParams.topMargin = dp(context, 8);
        root.addView(cancel, cancelParams);

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Replacing the default dialog background with a transparent one removes its frame, so
            // the rows reach the screen edges.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }

    /**
     * Shared style for every row: centered 16sp dark grey text on white.
     */
    private static TextView row(Context context, String text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.parseColor("#FF333333"));
        row.setBackgroundColor(Color.WHITE);
        return row;
    }

    /**
     * Converts dp to pixels and truncates: at a density of 2.75, 50dp gives 137.5, then 137
     * pixels.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
