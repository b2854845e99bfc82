/*
 * ButterKnife binding for ChangeMobileActivity: the constructor looks up mToolbar, mTvTitle and
 * tv_phone by id under a root view and stores them into the activity's fields, and unbind nulls
 * those same fields. The binding keeps its target only until unbind, so a second unbind call
 * fails.
 */
package com.calvonex.petsns.main.tab5.setting.myService.changeMobile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
    private ChangeMobileActivity target;

    public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);

    }

    @Override
    public void unbind() {
        ChangeMobileActivity target = this.target;
        // Guards against unbinding twice; target is cleared before the fields, so this check trips
        // on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.tv_phone = null;
    }
}
