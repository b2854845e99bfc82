/*
 * Binds ChangeMobileQuestionActivity's two @BindView fields, mToolbar and mTvTitle, by id under a
 * root view when constructed, and sets them back to null on unbind. Once unbound, the binding
 * holds no target, and a repeated unbind throws.
 */
package com.calvonex.petsns.main.tab5.setting.myService.changeMobile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ChangeMobileQuestionActivity_ViewBinding implements Unbinder {
    private ChangeMobileQuestionActivity target;

    public ChangeMobileQuestionActivity_ViewBinding(ChangeMobileQuestionActivity target) {
        // Defaults the root to the activity's decor view, so both ids are resolved in the full
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeMobileQuestionActivity_ViewBinding(ChangeMobileQuestionActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);

    }

    @Override
    public void unbind() {
        ChangeMobileQuestionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
    }
}
