/*
 * Shows a modal hint dialog with one message and confirm and cancel buttons. The text is stored at
 * construction but is only applied when onCreate inflates the layout and wires the buttons. Cancel
 * just dismisses. Confirm first calls the optional ClickListener and then dismisses. The listener
 * may be set at any time before the click, because it is read only when confirm is tapped.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * 权限申请提示弹窗
 */
public class PermissionDialog extends Dialog implements View.OnClickListener {

    /**
     * 上下文
     */
    private Context context;
    /**
     * 内容
     */
    private String text;
    /**
     * 按钮
     */
    private ClickListener mClickListener;

    /**
     * 按钮点击接口
     *
     * @param clickListener 按钮点击接口
     */
    public void setClickListener(ClickListener clickListener) {
        // Replaces any earlier listener; passing null makes confirm only close the dialog.
        this.mClickListener = clickListener;
    }

    /**
     * 构造
     *
     * @param context 上下文
     */
    public PermissionDialog(Context context, String text) {
        // Applies the dialogStyle theme to the dialog window.
        super(context, R.style.dialogStyle);
        this.context = context;
        // The text is kept only; the views do not exist until setContentView runs in onCreate.
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_hint);
        // Must run after setContentView, because before that findViewById returns null and setText
        // would fail.
        initListener();
    }

    private void initListener() {
        TextView tvHint, tvConfirm, tvCancel;
        tvHint = findViewById(R.id.tv_hint);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel = findViewById(R.id.tv_cancel);
        // The text is bound once at creation, so changing it later has no effect on a dialog
        // already created.
        tvHint.setText(text);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Views other than the two buttons fall through with no action.
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            if (mClickListener != null) mClickListener.onClick();
            dismiss();
        }
    }

    /**
     * 确认按钮监听接口
     */
    public interface ClickListener {
        /**
         * Called only for confirm taps; cancel never reaches it.
         */
        void onClick();
    }
}
