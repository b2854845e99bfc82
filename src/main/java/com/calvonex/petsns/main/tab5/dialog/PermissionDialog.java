/*
 * Explains a permission request using text from the caller. Confirm runs the optional listener and
 * then closes the dialog. Cancel only closes it and calls nothing, so the listener hears only
 * about acceptance.
 */
package com.calvonex.petsns.main.tab5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvonex.petsns.R;

public class PermissionDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Applied once in onCreate to the tv_hint view; a null shows as empty text.
     */
    private String text;
    private ClickListener mClickListener;

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface ClickListener {
        void onClick();
    }

    public PermissionDialog(Context context, String text) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.text = text;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_hint);
        initListener();
    }

    private void initListener() {
        TextView tv_text = findViewById(R.id.tv_hint);
        TextView confirm = findViewById(R.id.tv_confirm);
        TextView cancel = findViewById(R.id.tv_cancel);
        tv_text.setText(text);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // No callback here, so a caller that needs to react to refusal must rely on the
                // dismiss hooks Dialog itself provides.
                dismiss();
                break;
            case R.id.tv_confirm:
                if (mClickListener != null) {
                    // Runs before dismiss, so the permission request it starts begins while the
                    // dialog is still up.
                    mClickListener.onClick();
                }
                dismiss();
                break;
        }
    }
}
