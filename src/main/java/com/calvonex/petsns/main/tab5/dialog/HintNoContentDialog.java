/*
 * The same two-button prompt as HintDialog but with no message body. The title and both labels
 * come from the constructor, and each button runs its optional listener before dismissing. It uses
 * its own layout, which only needs the tv_title, tv_confirm and tv_cancel views looked up here.
 */
package com.calvonex.petsns.main.tab5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvonex.petsns.R;

public class HintNoContentDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Read only in onCreate, so the views show whatever values were passed at construction.
     */
    private String title, confirm_text, cancel_text;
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

    public HintNoContentDialog(Context context, String title, String confirm_text, String cancel_text) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.title = title;
        this.confirm_text = confirm_text;
        this.cancel_text = cancel_text;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_no_content);
        initListener();
    }

    private void initListener() {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView confirm = findViewById(R.id.tv_confirm);
        TextView cancel = findViewById(R.id.tv_cancel);
        // The caller supplies both labels; passing null leaves that button blank.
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
                    // Only a tap on this button reaches the cancel listener; the call happens
                    // before dismiss.
                    mCancelClickListener.onCancelClick();
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                if (mClickListener != null) {
                    // The listener runs before the dialog closes, so it can still read the
                    // dialog's state.
                    mClickListener.onClick();
                }
                dismiss();
                break;
        }
    }
}
