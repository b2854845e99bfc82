/*
 * Shows a bottom sheet dialog with three text buttons and reports the tapped one as one of three
 * int codes. Both showSheet variants build the same kind of dialog. Each wires every button to
 * call the callback with its code and then dismiss, anchors the window to the bottom, and shows
 * the dialog before returning it. The second variant uses a different layout and sets the title
 * and button texts from its arguments.
 */
package com.calvonex.petsns.module.note.detail.image;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonex.petsns.R;

public class ImageNoteDetailsPop {
    /**
     * Called on a button tap with CHOOSE_PICTURE, TAKE_PICTURE or CANCEL, before the dialog is
     * dismissed.
     */
    public interface OnActionSheetSelected {
        void onClick(int whichButton);
    }

    /**
     * The three codes are distinct so the callback can switch on them. The dialog itself only
     * passes them to the callback.
     */
    public static final int CHOOSE_PICTURE = 100;
    public static final int TAKE_PICTURE = 200;
    public static final int CANCEL = 300;

    public static Dialog showSheet(final Context context, final OnActionSheetSelected actionSheetSelected, DialogInterface.OnCancelListener onCancelListener) {
        final Dialog dlg = new Dialog(context, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.view_square_details_sheet, null);
        // A minimum width far above any screen width makes the sheet as wide as its window allows.
        layout.setMinimumWidth(10000);
        TextView picTextView = (TextView) layout.findViewById(R.id.picTextView);
        TextView camTextView = (TextView) layout.findViewById(R.id.camTextView);
        TextView cancelTextView = (TextView) layout
                .findViewById(R.id.cancelTextView);
        picTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheetSelected.onClick(CHOOSE_PICTURE);
                // dismiss does not fire the cancel listener. A tap on the cancel button therefore
                // reaches only the callback, while touching outside or pressing back reaches only
                // onCancelListener.
                dlg.dismiss();
            }
        });
        camTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheetSelected.onClick(TAKE_PICTURE);
                dlg.dismiss();
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheetSelected.onClick(CANCEL);
                dlg.dismiss();
            }
        });

        // 定义Dialog布局和参数
        WindowManager.LayoutParams params = dlg.getWindow().getAttributes();
        // These are the window's own attributes, changed in place before show. With BOTTOM
        // gravity, the negative y moves the sheet further down from its bottom-anchored position.
        params.x = 0;
        params.y = -1000;
        params.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(params);
        dlg.setCanceledOnTouchOutside(true);
        // Cancelling still works without a listener; only the notification is skipped.
        if (onCancelListener != null) {
            dlg.setOnCancelListener(onCancelListener);
        }
        // 将布局设置给Dialog
        dlg.setContentView(layout);
        // The dialog is shown before it is returned, so the caller gets an already visible dialog
        // it can dismiss later.
        dlg.show();

        return dlg;
    }

    /**
     * Behaves like the first variant but inflates view_action_sheet, which has a title view, and
     * writes the four given strings into the title and buttons. The codes passed to the callback
     * do not depend on the button texts.
     */
    public static Dialog showSheet(final Context context, final OnActionSheetSelected actionSheetSelected, DialogInterface.OnCancelListener onCancelListener,
                                   String title, String btnPhoto, String btnMobile, String btnCancel) {
        final Dialog dlg = new Dialog(context, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.view_action_sheet, null);
        layout.setMinimumWidth(10000);
        TextView tvTitle = (TextView) layout.findViewById(R.id.title);
        TextView picTextView = (TextView) layout.findViewById(R.id.picTextView);
        TextView camTextView = (TextView) layout.findViewById(R.id.camTextView);
        TextView cancelTextView = (TextView) layout.findViewById(R.id.cancelTextView);
        tvTitle.setText(title);
        picTextView.setText(btnPhoto);
        camTextView.setText(btnMobile);
        cancelTextView.setText(btnCancel);
        picTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheetSelected.onClick(CHOOSE_PICTURE);
                dlg.dismiss();
            }
        });
        camTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheetSelected.onClick(TAKE_PICTURE);
                dlg.dismiss();
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheetSelected.onClick(CANCEL);
                dlg.dismiss();
            }
        });

        WindowManager.LayoutParams params = dlg.getWindow().getAttributes();
        params.x = 0;
        params.y = -1000;
        params.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(params);
        dlg.setCanceledOnTouchOutside(true);
        if (onCancelListener != null) {
            dlg.setOnCancelListener(onCancelListener);
        }

        dlg.setContentView(layout);
        dlg.show();

        return dlg;
    }
}
