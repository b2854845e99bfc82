/*
 * Looks up each of GroupInfoActivity's views in a source view by resource id, casts it to the
 * field's type and stores it in the activity's field. unbind later sets those same fields back to
 * null. The one-argument constructor uses the window's decor view as the source, so it can only
 * find the views once the activity's content view is set. Each required lookup fails with an error
 * that quotes the field description when the id is missing or the view has another type. A layout
 * change that drops or retypes one of these views therefore breaks binding rather than leaving the
 * field null.
 */
package com.calvonex.petsns.module.chat.group.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class GroupInfoActivity_ViewBinding implements Unbinder {
  private GroupInfoActivity target;

  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupInfoActivity_ViewBinding(GroupInfoActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.rv_user = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rv_user'", RecyclerView.class);
    target.tv_no_notice = Utils.findRequiredViewAsType(source, R.id.tv_no_notice, "field 'tv_no_notice'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_reminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'tv_reminder'", TextView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    target.ll_manage = Utils.findRequiredViewAsType(source, R.id.ll_manage, "field 'll_manage'", LinearLayout.class);
    target.ll_voice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'll_voice'", LinearLayout.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    // mViewTranslucent is fetched as a plain View with no cast, so any view type under this id is
    // accepted.
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
  }

  @Override
  public void unbind() {
    // target is cleared before the fields are, so a second unbind call throws instead of running
    // again. The fields are then nulled so the activity stops referring to its views.
    GroupInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.rv_user = null;
    target.tv_no_notice = null;
    target.tv_notice = null;
    target.tv_reminder = null;
    target.iv_top = null;
    target.iv_voice = null;
    target.ll_manage = null;
    target.ll_voice = null;
    target.tv_submit = null;
    target.ll_more = null;
    target.mViewTranslucent = null;
  }
}
