/*
 * Binds the activity's annotated view fields by looking each id up under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the root, so
 * it must run after the layout is set; the two-argument form accepts any root. Each lookup fails
 * with an error naming the field if the id is absent or the view has another type.
 */
package com.calvonex.petsns.main.tab3.squareVisibleSetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

/**
 * 日记可见范围 SquareVisibleSettingActivity
 */
public class SquareVisibleSettingActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can clear the fields; it is null after unbind.
     */
    private SquareVisibleSettingActivity target;

    public SquareVisibleSettingActivity_ViewBinding(SquareVisibleSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SquareVisibleSettingActivity_ViewBinding(SquareVisibleSettingActivity target, View source) {
        this.target = target;
        // The classes passed here must match the field types declared in the activity, so changing
        // a @BindView type needs the same change in this file.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
        target.iv_type1 = Utils.findRequiredViewAsType(source, R.id.iv_type1, "field 'iv_type1'", ImageView.class);
        target.iv_type2 = Utils.findRequiredViewAsType(source, R.id.iv_type2, "field 'iv_type2'", ImageView.class);
        target.iv_type3 = Utils.findRequiredViewAsType(source, R.id.iv_type3, "field 'iv_type3'", ImageView.class);
        target.iv_type4 = Utils.findRequiredViewAsType(source, R.id.iv_type4, "field 'iv_type4'", ImageView.class);
        target.iv_type5 = Utils.findRequiredViewAsType(source, R.id.iv_type5, "field 'iv_type5'", ImageView.class);
        target.iv_type6 = Utils.findRequiredViewAsType(source, R.id.iv_type6, "field 'iv_type6'", ImageView.class);
        target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
        target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
        target.tv_friends4 = Utils.findRequiredViewAsType(source, R.id.tv_friends4, "field 'tv_friends4'", TextView.class);
        target.tv_friends5 = Utils.findRequiredViewAsType(source, R.id.tv_friends5, "field 'tv_friends5'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is read and nulled before the fields are cleared, so a second unbind throws
        // IllegalStateException instead of running again.
        SquareVisibleSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so its code must not touch them later.
        target.mToolbar = null;
        target.mTvTitle = null;
        target.mTvConfirm = null;
        target.iv_type1 = null;
        target.iv_type2 = null;
        target.iv_type3 = null;
        target.iv_type4 = null;
        target.iv_type5 = null;
        target.iv_type6 = null;
        target.iv_down = null;
        target.ll_more = null;
        target.tv_friends4 = null;
        target.tv_friends5 = null;
    }
}
