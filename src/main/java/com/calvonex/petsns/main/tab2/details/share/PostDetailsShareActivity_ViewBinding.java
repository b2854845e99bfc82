/*
 * Binds the share screen's layout views into the activity's fields and later clears them. The
 * one-argument constructor searches under the window's decor view, and the other searches under a
 * given root; any missing or mistyped view throws at once. unbind may run only once, because it
 * nulls the stored target and a repeat call throws.
 */
package com.calvonex.petsns.main.tab2.details.share;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class PostDetailsShareActivity_ViewBinding implements Unbinder {

    private PostDetailsShareActivity target;

    public PostDetailsShareActivity_ViewBinding(PostDetailsShareActivity target) {
        // Uses the whole window as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PostDetailsShareActivity_ViewBinding(PostDetailsShareActivity target, View source) {
        // Kept for unbind, where null marks bindings already cleared.
        this.target = target;

        // The quoted field description only appears in the exception raised when the view is
        // missing or of another class.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.et_comments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'et_comments'", EditText.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_text_num = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tv_text_num'", TextView.class);
        target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
        target.rv_head = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rv_head'", RecyclerView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);

    }

    @Override
    public void unbind() {
        PostDetailsShareActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing each field drops the activity's hold on its views once the layout is torn down.
        target.mToolbar = null;
        target.mTvTitle = null;
        target.et_comments = null;
        target.tv_title = null;
        target.tv_text_num = null;
        target.iv_pic = null;
        target.rv_head = null;
        target.tv_num = null;
        target.iv_select = null;
    }
}
