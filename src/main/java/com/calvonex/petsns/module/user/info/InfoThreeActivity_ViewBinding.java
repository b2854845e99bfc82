/*
 * Binds InfoThreeActivity's nine annotated view fields by id inside a root view and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so it only works after
 * the content view is set. Each lookup is required: a missing id or wrong view class throws during
 * construction. Unbinding drops the target reference, so a second call throws.
 */
package com.calvonex.petsns.module.user.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class InfoThreeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses it to detect repeated calls.
     */
    private InfoThreeActivity target;

    public InfoThreeActivity_ViewBinding(InfoThreeActivity target) {
        // Uses the decor view so every id in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public InfoThreeActivity_ViewBinding(InfoThreeActivity target, View source) {
        this.target = target;

        // Each field is cast to the class declared on the activity, so changing a view's type in
        // the layout or the field must be matched on both sides.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.rly_pic = Utils.findRequiredViewAsType(source, R.id.rly_pic, "field 'rly_pic'", RelativeLayout.class);
        target.rly_head = Utils.findRequiredViewAsType(source, R.id.rly_head, "field 'rly_head'", RelativeLayout.class);
        target.tv_app_name = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tv_app_name'", TextView.class);
        // Declared as a plain View, so the untyped lookup is enough and any view class in the
        // layout is accepted.
        target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
    }

    @Override
    public void unbind() {
        InfoThreeActivity target = this.target;
        // Fails fast if bindings were already released, rather than nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all nine fields; the activity must not touch its views after this, or it will get
        // a NullPointerException.
        target.mToolbar = null;
        target.mTvTitle = null;
        target.tv_submit = null;
        target.mTvConfirm = null;
        target.iv_head = null;
        target.rly_pic = null;
        target.rly_head = null;
        target.tv_app_name = null;
        target.mViewTranslucent = null;
    }
}
