/*
 * Connects each view field of BindWechatActivity to its layout view by id and clears them on
 * unbind; a null target marks bindings already released.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.bingWechat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class BindWechatActivity_ViewBinding implements Unbinder {
  private BindWechatActivity target;

  public BindWechatActivity_ViewBinding(BindWechatActivity target) {
    // Searches from the window's decor view, so the activity must have set its content before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindWechatActivity_ViewBinding(BindWechatActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view is of another class, quoting
    // the field name.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
  }

  @Override
  public void unbind() {
    BindWechatActivity target = this.target;
    // Unbinding twice throws, because the target is nulled before the view fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.tv_submit = null;
    target.tv_nickname = null;
    target.iv_logo = null;
    target.tv_type_name = null;
  }
}
