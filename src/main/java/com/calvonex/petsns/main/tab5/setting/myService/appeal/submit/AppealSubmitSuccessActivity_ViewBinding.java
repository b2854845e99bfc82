/*
 * Binds the success screen's toolbar and title fields to their views and clears them on unbind,
 * which throws if it runs twice.
 */
package com.calvonex.petsns.main.tab5.setting.myService.appeal.submit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class AppealSubmitSuccessActivity_ViewBinding implements Unbinder {
    private AppealSubmitSuccessActivity target;

    public AppealSubmitSuccessActivity_ViewBinding(AppealSubmitSuccessActivity target) {
        // The decor view root means the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public AppealSubmitSuccessActivity_ViewBinding(AppealSubmitSuccessActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);

    }

    @Override
    public void unbind() {
        AppealSubmitSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Cleared so the activity keeps no view references after unbind.
        target.mToolbar = null;
        target.mTvTitle = null;

    }
}
