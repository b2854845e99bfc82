/*
 * ButterKnife binding for AccountUnRegisterRecordActivity that resolves the toolbar, title and
 * RecyclerView by id into the activity's fields and nulls them on unbind. Each lookup fails at
 * bind time if the layout lacks the id or the view has another type, so the RecyclerView must be
 * bound before initViews uses it.
 */
package com.calvonex.petsns.main.tab5.setting.accountManage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class AccountUnRegisterRecordActivity_ViewBinding implements Unbinder {
    private AccountUnRegisterRecordActivity target;

    public AccountUnRegisterRecordActivity_ViewBinding(AccountUnRegisterRecordActivity target) {
        // Uses the window's decor view as the search root, which requires the layout to be
        // inflated first.
        this(target, target.getWindow().getDecorView());
    }

    public AccountUnRegisterRecordActivity_ViewBinding(AccountUnRegisterRecordActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AccountUnRegisterRecordActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.mRecyclerView = null;
    }
}
