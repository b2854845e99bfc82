/*
 * ButterKnife binding for AccountRegisterThreeActivity. The constructor looks up six views by id
 * inside a source view and assigns them to the activity's package-visible fields, and unbind sets
 * them back to null. Each lookup fails at bind time if the layout lacks the id or the view is of
 * another type, so the layout and the fields must stay in step.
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

public class AccountRegisterThreeActivity_ViewBinding implements Unbinder {
    private AccountRegisterThreeActivity target;

    public AccountRegisterThreeActivity_ViewBinding(AccountRegisterThreeActivity target) {
        // The single-argument form searches the window's decor view, so the activity's content
        // view must already be set when binding runs.
        this(target, target.getWindow().getDecorView());
    }

    public AccountRegisterThreeActivity_ViewBinding(AccountRegisterThreeActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
        target.et_re_pass = Utils.findRequiredViewAsType(source, R.id.et_re_pass, "field 'et_re_pass'", EditText.class);
        target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountRegisterThreeActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of silently
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.et_pass = null;
        target.et_re_pass = null;
        target.iv_del = null;
        target.tv_submit = null;
    }
}
