/*
 * Asks for a password. Confirm trims the input, rejects an empty value with a toast, and otherwise
 * passes the text to the listener. Cancel just closes the dialog. Confirm never dismisses, so the
 * caller decides when to close, for example after checking the password.
 */
package com.calvonex.petsns.main.tab5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvonex.petsns.R;
import com.ldld.commonlib.utils.ToastUtil;

public class EditPassDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ClickListener mClickListener;
    private EditText et_password;

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface ClickListener {
        void onClick(String str);
    }

    public EditPassDialog(Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_pass);
        initListener();
    }

    private void initListener() {
        et_password = findViewById(R.id.et_password);
        TextView confirm = findViewById(R.id.tv_confirm);
        TextView cancel = findViewById(R.id.tv_cancel);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Because of the trim, input made only of spaces counts as empty, and leading or
                // trailing spaces never reach the listener.
                String str = et_password.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.showShortToast("请输入密码");
                    return;
                }
                if (mClickListener != null) {
                    mClickListener.onClick(str);
                }
                // Unlike cancel, this branch does not dismiss. With no listener set, a valid entry
                // has no visible effect.
                break;
        }
    }
}
