/*
 * Binds five views of GroupManageActivity by id from a root view onto its fields, and clears them
 * again on unbind. Every lookup throws if its view is missing. All but mViewTranslucent also throw
 * if the view is of another type. unbind may run only once per binding.
 */
package com.calvonex.petsns.module.chat.group.info.manage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class GroupManageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; its null state is what makes a repeated unbind throw.
   */
  private GroupManageActivity target;

  public GroupManageActivity_ViewBinding(GroupManageActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public GroupManageActivity_ViewBinding(GroupManageActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.tv_invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    target.tv_inactive = Utils.findRequiredViewAsType(source, R.id.tv_inactive, "field 'tv_inactive'", TextView.class);
    // Looked up as a plain View, so its class is not checked.
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
  }

  @Override
  public void unbind() {
    GroupManageActivity target = this.target;
    // A second call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.tv_invite = null;
    target.tv_inactive = null;
    target.mViewTranslucent = null;
  }
}
