/*
 * Binds RecommendSettingActivity's toolbar, title and two switch icons to views found by id under
 * a root view, and clears those fields again in unbind.
 */
package com.calvonex.petsns.main.tab5.setting.privacy.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class RecommendSettingActivity_ViewBinding implements Unbinder {
  private RecommendSettingActivity target;

  public RecommendSettingActivity_ViewBinding(RecommendSettingActivity target) {
    // Using the decor view as the root means lookups cover the whole window, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendSettingActivity_ViewBinding(RecommendSettingActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", ImageView.class);
    target.iv_advertisement = Utils.findRequiredViewAsType(source, R.id.iv_advertisement, "field 'iv_advertisement'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendSettingActivity target = this.target;
    // Unbinding is allowed once; target is cleared first, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.iv_content = null;
    target.iv_advertisement = null;
  }
}
