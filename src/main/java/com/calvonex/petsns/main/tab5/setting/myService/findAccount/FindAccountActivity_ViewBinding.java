/*
 * Binds the six views that FindAccountActivity declares with @BindView and clears them on unbind.
 * Each view is looked up by ID under the activity's window, or under a given root view, and stored
 * in the matching field. A binding must be created after the layout is inflated, because every
 * lookup is required.
 */
package com.calvonex.petsns.main.tab5.setting.myService.findAccount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class FindAccountActivity_ViewBinding implements Unbinder {
    private FindAccountActivity target;

    @UiThread
    public FindAccountActivity_ViewBinding(FindAccountActivity target) {
        // Uses the window's decor view as the search root, so the whole content layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindAccountActivity_ViewBinding(FindAccountActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the ID is absent or the view has a different type.
        // The quoted field name appears in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
        target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
        target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    }

    @Override
    public void unbind() {
        FindAccountActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.mTvConfirm = null;
        target.et_account = null;
        target.iv_del = null;
        target.tv_submit = null;
    }
}
