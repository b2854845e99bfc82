/*
 * Connects the activity's annotated view fields to the views in its layout and clears them again.
 * The constructors look up each id under a root view and assign the result to the matching field.
 * unbind nulls the same fields, so the activity must not touch them afterwards.
 */
package com.calvonex.petsns.module.chat.group.info.manage.addGroupAuto;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.seekbar.RangeSeekBar;

public class GroupManageAddGroupAutoActivity_ViewBinding implements Unbinder {
  private GroupManageAddGroupAutoActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are searched in the whole activity
   * content.
   */
  public GroupManageAddGroupAutoActivity_ViewBinding(GroupManageAddGroupAutoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupManageAddGroupAutoActivity_ViewBinding(GroupManageAddGroupAutoActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is absent or the view is
    // of another type, so layout edits must keep these ids and types.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
    target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
    target.ll_set = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'll_set'", LinearLayout.class);
    target.mSexSeekBar = Utils.findRequiredViewAsType(source, R.id.mSexSeekBar, "field 'mSexSeekBar'", RangeSeekBar.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.rv_sex = Utils.findRequiredViewAsType(source, R.id.rv_sex, "field 'rv_sex'", RecyclerView.class);
    target.iv_realuser = Utils.findRequiredViewAsType(source, R.id.iv_realuser, "field 'iv_realuser'", ImageView.class);
    target.iv_vipuser = Utils.findRequiredViewAsType(source, R.id.iv_vipuser, "field 'iv_vipuser'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupManageAddGroupAutoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvConfirm = null;
    target.iv_open = null;
    target.ll_set = null;
    target.mSexSeekBar = null;
    target.tv_age = null;
    target.rv_sex = null;
    target.iv_realuser = null;
    target.iv_vipuser = null;
  }
}
