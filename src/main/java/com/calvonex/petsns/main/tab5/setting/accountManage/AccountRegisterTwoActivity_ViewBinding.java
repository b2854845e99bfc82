/*
 * ButterKnife binding for AccountRegisterTwoActivity. The constructor resolves seven views by id
 * from a source view into the activity's fields, and unbind nulls them all. Each lookup fails at
 * bind time if the id is absent from the layout or the view does not have the requested type.
 * Binding must therefore happen after the layout is inflated, and unbind may run only once per
 * binding.
 */
package com.calvonex.petsns.main.tab5.setting.accountManage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class AccountRegisterTwoActivity_ViewBinding implements Unbinder {
    private AccountRegisterTwoActivity target;

    public AccountRegisterTwoActivity_ViewBinding(AccountRegisterTwoActivity target) {
        // Uses the window's decor view as the search root, which requires the content view to be
        // set already.
        this(target, target.getWindow().getDecorView());
    }

    public AccountRegisterTwoActivity_ViewBinding(AccountRegisterTwoActivity target, View source) {
        this.target = target;

        // Assignment order does not matter; each field is independent, and a failure on any one
        // stops the whole binding.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.tv_send_code = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    }

    @Override
    public void unbind() {
        AccountRegisterTwoActivity target = this.target;
        // Clearing target first means a repeated unbind throws instead of nulling fields that may
        // belong to a rebound activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.tv_phone = null;
        target.et_code = null;
        target.tv_send_code = null;
        target.tv_submit = null;
        target.iv_select = null;
    }
}
