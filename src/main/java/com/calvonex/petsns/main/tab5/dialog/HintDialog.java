/*
 * A general two-button prompt whose title, message and both button labels come from the
 * constructor and are applied once in onCreate. Each button runs its own optional listener and
 * then dismisses. Listeners can be attached any time before the matching tap.
 */
package com.calvonex.petsns.main.tab5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvonex.petsns.R;

public class HintDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * These values go straight to setText, so a null shows as empty text rather than keeping the
     * layout's default.
     */
    private String title, text, confirm_text, cancel_text;
    private ClickListener mClickListener;
    private CancelClickListener mCancelClickListener;

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setCancelClickListener(CancelClickListener clickListener) {
        mCancelClickListener = clickListener;
    }

    public interface ClickListener {
        void onClick();
    }

    public interface CancelClickListener {
        void onCancelClick();
    }

    public HintDialog(Context context, String title, String text, String confirm_text, String cancel_text) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.title = title;
        this.text = text;
        this.confirm_text = confirm_text;
        this.cancel_text = cancel_text;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        initListener();
    }

    private void initListener() {
        TextView tv_title = findViewById(R.id.tv_title);
        // The message goes into the view with id tv_hint, so the layout must provide that id.
        TextView tv_text = findViewById(R.id.tv_hint);
        tv_title.setText(title);
        tv_text.setText(text);
        TextView confirm = findViewById(R.id.tv_confirm);
        TextView cancel = findViewById(R.id.tv_cancel);
        confirm.setText(confirm_text);
        cancel.setText(cancel_text);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (mCancelClickListener != null) {
                    // The listener runs first, then the dialog is dismissed. Closing the dialog
                    // other than through these buttons calls neither listener.
                    mCancelClickListener.onCancelClick();
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                if (mClickListener != null) {
                    // Same order as cancel, so the callback runs while the dialog is still
                    // visible.
                    mClickListener.onClick();
                }
                dismiss();
                break;
        }
    }
}
