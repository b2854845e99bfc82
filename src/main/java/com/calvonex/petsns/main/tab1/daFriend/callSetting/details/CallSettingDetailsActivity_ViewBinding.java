/*
 * Binds the six view fields of the greeting detail screen by id and clears them again. The
 * single-argument constructor looks views up under the window's decor view and delegates to the
 * two-argument one. Each lookup uses Butter Knife's findRequiredViewAsType, which throws an
 * exception naming the field when the id is absent or the view has another type. unbind nulls the
 * target and every field.
 */
package com.calvonex.petsns.main.tab1.daFriend.callSetting.details;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class CallSettingDetailsActivity_ViewBinding implements Unbinder {
  private CallSettingDetailsActivity target;

  public CallSettingDetailsActivity_ViewBinding(CallSettingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallSettingDetailsActivity_ViewBinding(CallSettingDetailsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.et_contents = Utils.findRequiredViewAsType(source, R.id.et_contents, "field 'et_contents'", EditText.class);
    target.tv_contents_num = Utils.findRequiredViewAsType(source, R.id.tv_contents_num, "field 'tv_contents_num'", TextView.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    CallSettingDetailsActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of nulling fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.et_contents = null;
    target.tv_contents_num = null;
    target.iv_default = null;
    target.tv_submit = null;
  }
}
