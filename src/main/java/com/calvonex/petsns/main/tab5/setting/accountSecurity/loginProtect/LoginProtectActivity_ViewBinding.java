/*
 * Connects each view field of LoginProtectActivity to the view with the matching id and type, and
 * clears those fields again on unbind. A binding holds the activity from construction until
 * unbind, and unbind may be called only once.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.loginProtect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

/**
 * description: 登录保护
 */

public class LoginProtectActivity_ViewBinding implements Unbinder {

    private LoginProtectActivity target;

    /**
     * Without an explicit root, the search runs over the activity window's decor view, so the
     * layout must already be set.
     */
    public LoginProtectActivity_ViewBinding(LoginProtectActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public LoginProtectActivity_ViewBinding(LoginProtectActivity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the given type; the quoted field name
        // identifies the field in the error report if it does not.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.tv_send_code = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
        target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
        target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_phone_list = Utils.findRequiredViewAsType(source, R.id.tv_phone_list, "field 'tv_phone_list'", TextView.class);
        target.ll_phone_list = Utils.findRequiredViewAsType(source, R.id.ll_phone_list, "field 'll_phone_list'", LinearLayout.class);
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginProtectActivity target = this.target;
        // A second unbind fails here because the target reference was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the binding no longer holds
        // the activity.
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.ll_code = null;
        target.tv_phone = null;
        target.et_code = null;
        target.tv_send_code = null;
        target.ll_layout = null;
        target.iv_open = null;
        target.mRecyclerView = null;
        target.tv_phone_list = null;
        target.ll_phone_list = null;
        target.tv_text = null;
    }
}
