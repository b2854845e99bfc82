/*
 * Asks the user to confirm a payment, showing an integer amount with a fixed suffix. Confirm and
 * cancel each call their own optional listener, then close the dialog. The amount is set at
 * construction and drawn once in onCreate.
 */
package com.calvonex.petsns.main.tab5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvonex.petsns.R;

public class DabiPayDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Shown without any formatting, so 30 appears as 30 followed by the suffix, and zero or a
     * negative value appears exactly as given.
     */
    private int dabi;
    private ClickListener mClickListener;
    private CancelClickListener mCancelClickListener;

    private TextView tv_dabi;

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

    public DabiPayDialog(Context context, int dabi) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.dabi = dabi;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        initListener();
    }

    private void initListener() {
        tv_dabi = findViewById(R.id.tv_dabi);
        tv_dabi.setText(dabi + "搭币");
        TextView confirm = findViewById(R.id.tv_confirm);
        TextView cancel = findViewById(R.id.tv_cancel);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (mCancelClickListener != null) {
                    // Only this button calls the cancel listener; closing the dialog any other way
                    // does not.
                    mCancelClickListener.onCancelClick();
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                if (mClickListener != null) {
                    // The listener runs before dismiss, so it still sees the dialog on screen.
                    mClickListener.onClick();
                }
                dismiss();
                break;
        }
    }
}
