/*
 * Shows a hint dialog that responds to three taps: a heading that opens an information page in the
 * in-app web view, a confirm button and a cancel button. Confirm and cancel each call their own
 * listener if one is set, and then close the dialog. The heading tap leaves the dialog open.
 */
package com.calvonex.petsns.main.tab5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvonex.petsns.R;
import com.calvonex.petsns.web.MyWebViewActivity;

public class RealPicDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String title = "";
    private String text = "";
    private String confirm_text = "";
    private String cancel_text = "";
    /**
     * Both listeners are optional; a null listener only skips the callback, and the dialog still
     * closes.
     */
    private ClickListener mClickListener;
    private CancelClickListener mCancelClickListener;

    public void setClickListener(ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public void setCancelClickListener(CancelClickListener mCancelClickListener) {
        this.mCancelClickListener = mCancelClickListener;
    }

    public RealPicDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_real_pic);
        initListener();
    }

    private void initListener() {
        TextView tv_real_name_head = findViewById(R.id.tv_real_name_head);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        tv_real_name_head.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_real_name_head:
                // Only the web page is launched here, and the dialog stays open. The stored
                // Context is used as the starting context.
                MyWebViewActivity.startAction(context, "https://api.example/h5/index/info.html?id=11");
                break;
            case R.id.tv_confirm:
                // The listener runs before dismiss, so it runs while the dialog is still showing.
                if (mClickListener != null) mClickListener.onClick();
                dismiss();
                break;
            case R.id.tv_cancel:
                // Cancel is reported only through its own listener, which is separate from the
                // confirm callback.
                if (mCancelClickListener != null) mCancelClickListener.onCancelClick();
                dismiss();
                break;
        }
    }

    /**
     * Callback for the confirm tap; it carries no data.
     */
    public interface ClickListener {
        void onClick();
    }

    /**
     * Callback for the cancel tap; it is not called when the heading is tapped.
     */
    public interface CancelClickListener {
        void onCancelClick();
    }
}
