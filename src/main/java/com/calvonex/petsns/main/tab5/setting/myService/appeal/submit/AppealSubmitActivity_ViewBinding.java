/*
 * Binds the six @BindView fields of AppealSubmitActivity to views found under a source view and
 * clears them again on unbind.
 */
package com.calvonex.petsns.main.tab5.setting.myService.appeal.submit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class AppealSubmitActivity_ViewBinding implements Unbinder {
    private AppealSubmitActivity target;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * set when this runs.
     */
    public AppealSubmitActivity_ViewBinding(AppealSubmitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppealSubmitActivity_ViewBinding(AppealSubmitActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or belongs to a
        // view of another type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.et_contents = Utils.findRequiredViewAsType(source, R.id.et_contents, "field 'et_contents'", EditText.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        AppealSubmitActivity target = this.target;
        // unbind may run only once; a second call throws because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbind.
        target.mToolbar = null;
        target.mTvTitle = null;
        target.et_contents = null;
        target.tv_num = null;
        target.tv_submit = null;
        target.rv_pic = null;

    }
}
