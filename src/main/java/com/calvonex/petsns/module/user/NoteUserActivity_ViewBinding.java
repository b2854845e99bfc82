/*
 * Binds the NoteUserActivity screen's views to fields of that activity, and later clears them. The
 * constructor looks up each view by id inside a source view and stores it in the matching field of
 * the target. ButterKnife's required lookups throw if a view is missing or, for the typed lookups,
 * of the wrong class. unbind sets every bound field back to null and drops the target. It works
 * only once, because the target reference it clears is also what it checks to detect a repeat
 * call.
 */
package com.calvonex.petsns.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public class NoteUserActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is
     * detected.
     */
    private NoteUserActivity target;

    public NoteUserActivity_ViewBinding(NoteUserActivity target) {
        // The window's decor view contains the whole activity layout, so every id below can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    public NoteUserActivity_ViewBinding(NoteUserActivity target, View source) {
        this.target = target;

        // Each lookup is required, so binding stops with an exception at the first id the layout
        // does not contain.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
        target.circleImageView = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'circleImageView'", CircleImageView.class);
        target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
        target.tv_mr = Utils.findRequiredViewAsType(source, R.id.tv_mr, "field 'tv_mr'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
        target.et_jj = Utils.findRequiredViewAsType(source, R.id.et_jj, "field 'et_jj'", EditText.class);
        target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
        target.ll_birthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'll_birthday'", LinearLayout.class);
        // Bound as a plain View, so there is no class check here, only the presence check.
        target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
    }

    @Override
    public void unbind() {
        NoteUserActivity target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is forgotten before its fields are cleared, so even this call cannot run the
        // clearing twice.
        this.target = null;

        // Nulling the fields lets the views be released while the activity object may still be
        // referenced.
        target.mToolbar = null;
        target.mTvTitle = null;
        target.mTvConfirm = null;
        target.circleImageView = null;
        target.tv_id = null;
        target.tv_mr = null;
        target.tv_sex = null;
        target.tv_birthday = null;
        target.iv_bg = null;
        target.edit_name = null;
        target.et_jj = null;
        target.ll_sex = null;
        target.ll_birthday = null;
        target.mViewTranslucent = null;
    }
}
