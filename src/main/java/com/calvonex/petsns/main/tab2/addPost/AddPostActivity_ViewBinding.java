/*
 * Connects AddPostActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches the activity's decor view. The two-argument one takes any root
 * view, finds each id there and checks its type, and fails when an id is absent or the view is of
 * another class. unbind may run only once: it drops the target reference first, then nulls every
 * field so the activity no longer holds any views.
 */
package com.calvonex.petsns.main.tab2.addPost;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class AddPostActivity_ViewBinding implements Unbinder {
    private AddPostActivity target;

    public AddPostActivity_ViewBinding(AddPostActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this constructor runs, or the lookups below find nothing.
        this(target, target.getWindow().getDecorView());
    }

    public AddPostActivity_ViewBinding(AddPostActivity target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field when the id is missing from source,
        // and the class argument checks the view's type before the assignment. The quoted
        // description is used only in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.tv_title_num = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tv_title_num'", TextView.class);
        target.et_contents = Utils.findRequiredViewAsType(source, R.id.et_contents, "field 'et_contents'", EditText.class);
        target.tv_contents_num = Utils.findRequiredViewAsType(source, R.id.tv_contents_num, "field 'tv_contents_num'", TextView.class);
        target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.tv_price_type = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tv_price_type'", TextView.class);
        target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        // mViewTranslucent is bound as a plain View, so no type check applies to it, unlike the
        // other fields.
        target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
        target.ll_ideal_hint = Utils.findRequiredViewAsType(source, R.id.ll_ideal_hint, "field 'll_ideal_hint'", LinearLayout.class);
        target.tv_ideal = Utils.findRequiredViewAsType(source, R.id.tv_ideal, "field 'tv_ideal'", TextView.class);
        target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the fields below can
        // still be nulled during this call.
        AddPostActivity target = this.target;
        // A second call finds target already null and throws, so the owner must unbind exactly
        // once per binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field assigned in the constructor, one line per field; a field added to the
        // constructor needs a matching line here, or the activity keeps a reference to that view.
        target.mToolbar = null;
        target.mTvTitle = null;
        target.ll_bottom = null;
        target.tv_type = null;
        target.et_title = null;
        target.tv_title_num = null;
        target.et_contents = null;
        target.tv_contents_num = null;
        target.et_num = null;
        target.tv_address = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_price_type = null;
        target.rv_pic = null;
        target.tv_submit = null;
        target.mViewTranslucent = null;
        target.ll_ideal_hint = null;
        target.tv_ideal = null;
        target.ll_num = null;
        target.tv_tips = null;
    }
}
