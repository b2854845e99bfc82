/*
 * ButterKnife binding for ChangeMobileTwoActivity: on construction it finds mToolbar, mTvTitle,
 * tv_phone, et_code and tv_submit by id under the root view and assigns them to the activity,
 * casting each to its declared type. unbind sets the same five fields to null and drops its
 * target, after which another unbind throws IllegalStateException.
 */
package com.calvonex.petsns.main.tab5.setting.myService.changeMobile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ChangeMobileTwoActivity_ViewBinding implements Unbinder {
    private ChangeMobileTwoActivity target;

    public ChangeMobileTwoActivity_ViewBinding(ChangeMobileTwoActivity target) {
        // Convenience form that binds against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeMobileTwoActivity_ViewBinding(ChangeMobileTwoActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);

    }

    @Override
    public void unbind() {
        ChangeMobileTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above rejects any later call.
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.tv_phone = null;
        target.et_code = null;
        target.tv_submit = null;
    }
}
