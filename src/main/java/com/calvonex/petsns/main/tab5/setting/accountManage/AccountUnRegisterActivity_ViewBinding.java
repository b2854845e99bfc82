/*
 * ButterKnife binding for AccountUnRegisterActivity that resolves the toolbar and title by id into
 * the activity's fields and nulls both on unbind. A missing id or wrong view type makes binding
 * fail at construction.
 */
package com.calvonex.petsns.main.tab5.setting.accountManage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class AccountUnRegisterActivity_ViewBinding implements Unbinder {
    private AccountUnRegisterActivity target;

    public AccountUnRegisterActivity_ViewBinding(AccountUnRegisterActivity target) {
        // Searches the decor view, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public AccountUnRegisterActivity_ViewBinding(AccountUnRegisterActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountUnRegisterActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
    }
}
