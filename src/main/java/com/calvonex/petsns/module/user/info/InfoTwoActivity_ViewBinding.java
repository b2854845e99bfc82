/*
 * Connects InfoTwoActivity's annotated view fields to views in its layout and disconnects them
 * again. The one-argument constructor searches the window's decor view; the two-argument one looks
 * up each ID in source, casting where the field has a specific type. unbind clears every field and
 * the stored target, so a second call throws IllegalStateException.
 */
package com.calvonex.petsns.module.user.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class InfoTwoActivity_ViewBinding implements Unbinder {
  private InfoTwoActivity target;

  public InfoTwoActivity_ViewBinding(InfoTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoTwoActivity_ViewBinding(InfoTwoActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    // v_boy and v_girl are plain View fields, so they are looked up without a type cast.
    target.v_boy = Utils.findRequiredView(source, R.id.v_boy, "field 'v_boy'");
    target.v_girl = Utils.findRequiredView(source, R.id.v_girl, "field 'v_girl'");
    target.tv_app_name = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tv_app_name'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.iv_next = null;
    target.v_boy = null;
    target.v_girl = null;
    target.tv_app_name = null;
  }
}
