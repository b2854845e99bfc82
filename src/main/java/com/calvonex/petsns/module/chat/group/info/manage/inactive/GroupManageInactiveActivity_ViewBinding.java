/*
 * Binds the five @BindView fields of GroupManageInactiveActivity to views found by id under a root
 * view, and clears them again on unbind.
 */
package com.calvonex.petsns.module.chat.group.info.manage.inactive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class GroupManageInactiveActivity_ViewBinding implements Unbinder {
  private GroupManageInactiveActivity target;

  public GroupManageInactiveActivity_ViewBinding(GroupManageInactiveActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GroupManageInactiveActivity_ViewBinding(GroupManageInactiveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the message names the
    // field, for example 'mToolbar'.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.rv_user = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rv_user'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupManageInactiveActivity target = this.target;
    // Target is cleared on the first unbind, so a second call throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.iv_open = null;
    target.ll_list = null;
    target.rv_user = null;
  }
}
