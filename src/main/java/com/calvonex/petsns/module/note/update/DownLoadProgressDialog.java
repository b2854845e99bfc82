/*
 * Shows a download progress dialog with a circular progress view and a cancel button, which
 * notifies an optional listener and then closes the dialog. The views are only looked up in
 * onCreate, so setProgress does nothing until the dialog has been shown.
 */
package com.calvonex.petsns.module.note.update;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.base.small_width.SmallWidthHelper;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleProgressView;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

public class DownLoadProgressDialog extends AlertDialog {

    private TextView tvCancel;//取消按钮
    private CircleProgressView progressView;
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onCancel();
    }

    // 设置点击监听器，添加取消按钮的点击处理
    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * Calls made before onCreate are dropped because progressView is still null, and the value is
     * passed to the view unchanged.
     */
    public void setProgress(int progress) {
        if (progressView == null) return;
        progressView.setCurrentProgress(progress);
    }

    protected DownLoadProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_down_load_progress);

        // 初始化视图
        progressView = findViewById(R.id.progress_view);
        tvCancel = findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, and the dialog still closes when no listener
                // is set.
                if (onClickListener != null) {
                    onClickListener.onCancel(); // 触发自定义事件
                }
                dismiss(); // 关闭对话框
            }
        });

    }

    /**
     * After showing, the back key can no longer cancel the dialog. The window background is
     * cleared and the width is set to 140 units, scaled by SmallWidthHelper and then converted
     * from dp to pixels.
     */
    public void show() {
        super.show();
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtil.dip2px(SmallWidthHelper.getDpOrSp(140));
            window.setAttributes(params);
        }
    }
}
