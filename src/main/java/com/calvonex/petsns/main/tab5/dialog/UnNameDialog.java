/*
 * Collects an anonymous display name and an on/off option, and returns them to the caller together
 * with the avatar URL. onCreate binds the views once, and later calls such as setHead_url rely on
 * those bound views. Confirm trims the typed name. If the name is empty, it shows a toast and the
 * dialog stays open; otherwise it hides the keyboard, hands head_url, the name and the toggle
 * state to ClickListener, and closes. Tapping the avatar calls CancelClickListener without closing
 * the dialog.
 */
package com.calvonex.petsns.main.tab5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;
import com.ldld.commonlib.utils.ToastUtil;

public class UnNameDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String head_url;
    private String name;
    private ClickListener mClickListener;
    private CancelClickListener mCancelClickListener;
    private EditText et_name;
    private CircleImageView iv_head;
    private ImageView iv_select;
    /**
     * Toggle state flipped by taps on iv_select; it starts off and is reported on confirm.
     */
    private boolean is_select = false;

    public void setClickListener(ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public void setCancelClickListener(CancelClickListener mCancelClickListener) {
        this.mCancelClickListener = mCancelClickListener;
    }

    public UnNameDialog(@NonNull Context context, String head_url, String name) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.head_url = head_url;
        this.name = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_un_name);
        initListener();
    }

    private void initListener() {
        et_name = findViewById(R.id.et_name);
        iv_head = findViewById(R.id.iv_head);
        iv_select = findViewById(R.id.iv_select);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        iv_head.setOnClickListener(this);
        iv_select.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // The avatar tap reuses the cancel callback and leaves the dialog open. The cancel
                // button itself does not call this callback.
                if (mCancelClickListener != null) mCancelClickListener.onCancelClick();
                break;
            case R.id.iv_select:
                is_select = !is_select;
                // The icon is swapped on each tap so it matches the new is_select value.
                iv_select.setImageResource(is_select ? R.drawable.icon_select : R.drawable.icon_un_select);
                break;
            case R.id.tv_confirm:
                // Overwrites the name passed to the constructor. Whitespace-only input trims to
                // empty and is rejected below.
                name = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShortToast("请输入匿名名称");
                    return;
                }
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before dismiss, while et_name is still attached to its
                // window.
                inputMethodManager.hideSoftInputFromWindow(et_name.getWindowToken(), 0);

                if (mClickListener != null) mClickListener.onClick(head_url, name, is_select);
                dismiss();
                break;
            case R.id.tv_cancel:
                InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(et_name.getWindowToken(), 0);
                dismiss();
                break;
        }
    }


    /**
     * Needs onCreate to have run first, because iv_head is bound there. The URL stored here is the
     * one passed back on confirm.
     */
    public void setHead_url(String head_url) {
        this.head_url = head_url;
        Glide.with(context).load(head_url).into(iv_head);
    }

    public interface ClickListener {
        void onClick(String head_url, String name, boolean is_select);
    }

    public interface CancelClickListener {
        void onCancelClick();
    }
}
