/*
 * Looks up the views of a PostSelectIdealActivity by id and stores them in the activity's fields,
 * then clears those fields again on unbind. All lookups happen in the constructor, so the
 * activity's content view must already be set when the binding is created. Unbind may run only
 * once, because the target reference is nulled on the first call and a second call throws.
 */
package com.calvonex.petsns.main.tab2.addPost.ideal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class PostSelectIdealActivity_ViewBinding implements Unbinder {
    /**
     * Set during construction and nulled by unbind; unbind uses null here to detect a repeated
     * call.
     */
    private PostSelectIdealActivity target;

    /**
     * Uses the window's decor view as the lookup root, so every id below must exist somewhere in
     * the activity's window.
     */
    public PostSelectIdealActivity_ViewBinding(PostSelectIdealActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PostSelectIdealActivity_ViewBinding(PostSelectIdealActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not
        // of the given class. A layout change that drops or retypes one of these views therefore
        // fails at bind time rather than later as a null field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.tv_photo = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tv_photo'", TextView.class);
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
        target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
        target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
        target.tv_wages = Utils.findRequiredViewAsType(source, R.id.tv_wages, "field 'tv_wages'", TextView.class);
        target.tv_marriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'tv_marriage'", TextView.class);
        target.tv_children = Utils.findRequiredViewAsType(source, R.id.tv_children, "field 'tv_children'", TextView.class);
        target.tv_house = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tv_house'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
        target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
        target.tv_twelve_animals = Utils.findRequiredViewAsType(source, R.id.tv_twelve_animals, "field 'tv_twelve_animals'", TextView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        // A plain View needs no type check here, but the view is still required.
        target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
    }

    @Override
    public void unbind() {
        // The member is nulled before any field is cleared, so a second unbind throws instead of
        // clearing twice.
        PostSelectIdealActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field reads as null, so the activity must not touch these views
        // once unbind has run.
        target.mToolbar = null;
        target.mTvTitle = null;
        target.ll_bottom = null;
        target.tv_photo = null;
        target.tv_age = null;
        target.tv_height = null;
        target.tv_weight = null;
        target.tv_sex = null;
        target.tv_job = null;
        target.tv_wages = null;
        target.tv_marriage = null;
        target.tv_children = null;
        target.tv_house = null;
        target.tv_address = null;
        target.tv_education = null;
        target.tv_constellation = null;
        target.tv_twelve_animals = null;
        target.tv_submit = null;
        target.mViewTranslucent = null;
    }
}
