/*
 * Wires the twelve annotated view fields of GroupNoticeActivity to views found by id, and clears
 * them again on unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the
 * id is missing from the layout or the view has the wrong type. The field description string is
 * used in that error message.
 */
package com.calvonex.petsns.module.chat.group.info.notice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public class GroupNoticeActivity_ViewBinding implements Unbinder {
  private GroupNoticeActivity target;

  public GroupNoticeActivity_ViewBinding(GroupNoticeActivity target) {
    // With no root view given, the activity window's decor view is used, so every id is searched
    // in the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public GroupNoticeActivity_ViewBinding(GroupNoticeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
    target.ll_no_notice = Utils.findRequiredViewAsType(source, R.id.ll_no_notice, "field 'll_no_notice'", LinearLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.et_notice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'et_notice'", EditText.class);
    target.ll_notice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    target.iv_head2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'iv_head2'", CircleImageView.class);
    target.tv_nickname2 = Utils.findRequiredViewAsType(source, R.id.tv_nickname2, "field 'tv_nickname2'", TextView.class);
    target.tv_change_time = Utils.findRequiredViewAsType(source, R.id.tv_change_time, "field 'tv_change_time'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupNoticeActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target reference before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, and any view access after
    // unbind fails instead of using stale views.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvConfirm = null;
    target.ll_no_notice = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.et_notice = null;
    target.ll_notice = null;
    target.iv_head2 = null;
    target.tv_nickname2 = null;
    target.tv_change_time = null;
    target.tv_notice = null;
  }
}
