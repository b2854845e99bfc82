/*
 * Connects the activity's annotated fields to views by id. The constructor looks up six views
 * under a source view and assigns them to the target activity. unbind clears those fields and the
 * stored target, so the object can be unbound only once.
 */
package com.calvonex.petsns.main.tab2.addPost;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class PostSelectTypeActivity_ViewBinding implements Unbinder {
  private PostSelectTypeActivity target;

  public PostSelectTypeActivity_ViewBinding(PostSelectTypeActivity target) {
    // With no explicit source, the window's decor view is used, so lookups search the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PostSelectTypeActivity_ViewBinding(PostSelectTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.unused_num= Utils.findRequiredViewAsType(source, R.id.unused_num, "field 'unused_num'", TextView.class);
    target.unused_num_roam= Utils.findRequiredViewAsType(source, R.id.unused_num_roam, "field 'unused_num_roam'", TextView.class);
  }

  @Override
  public void unbind() {
    PostSelectTypeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.tv_tips = null;
    target.unused_num= null;
    target.unused_num_roam= null;
  }
}
