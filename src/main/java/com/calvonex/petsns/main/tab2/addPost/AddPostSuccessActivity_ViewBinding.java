/*
 * Binds AddPostSuccessActivity's toolbar and title fields to their layout views, and unbind clears
 * both. The one-argument constructor searches the decor view, so the content view must already be
 * set. A second call to unbind throws, because the first call clears the target.
 */
package com.calvonex.petsns.main.tab2.addPost;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class AddPostSuccessActivity_ViewBinding implements Unbinder {
    private AddPostSuccessActivity target;

    public AddPostSuccessActivity_ViewBinding(AddPostSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddPostSuccessActivity_ViewBinding(AddPostSuccessActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source or when the view is of another
        // class.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AddPostSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
    }
}
