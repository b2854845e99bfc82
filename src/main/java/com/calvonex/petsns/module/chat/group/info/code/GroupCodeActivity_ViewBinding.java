/*
 * Connects GroupCodeActivity's seven @BindView fields to views. The one-argument constructor
 * searches the activity's decor view. The two-argument constructor looks up each id under the
 * given root and casts it to the field type, failing with a message that names the field when a
 * view is missing or of the wrong type. unbind clears the fields and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.calvonex.petsns.module.chat.group.info.code;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class GroupCodeActivity_ViewBinding implements Unbinder {
  private GroupCodeActivity target;

  public GroupCodeActivity_ViewBinding(GroupCodeActivity target) {
    // The decor view is the window's top view, so any view in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public GroupCodeActivity_ViewBinding(GroupCodeActivity target, View source) {
    this.target = target;

    // The description string only appears in the error raised when the id is not found or the cast
    // fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.mIvRight, "field 'mIvRight'", ImageView.class);
    target.iv_group_logo = Utils.findRequiredViewAsType(source, R.id.iv_group_logo, "field 'iv_group_logo'", ImageView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    // This field is a plain View, so it needs no type check.
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
  }

  @Override
  public void unbind() {
    GroupCodeActivity target = this.target;
    // The null target marks bindings already cleared, which makes unbind a one-shot call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the state reads as unbound even if a later line
    // throws.
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.iv_group_logo = null;
    target.iv_qr_code = null;
    target.tv_group_name = null;
    target.mViewTranslucent = null;
  }
}
