/*
 * Binds the three annotated views of CurrencySettingActivity by id and nulls them again on unbind.
 * The one-argument constructor searches from the window's decor view, and findRequiredViewAsType
 * fails when a view is missing or has another type.
 */
package com.calvonex.petsns.main.tab5.setting.currency;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class CurrencySettingActivity_ViewBinding implements Unbinder {
  private CurrencySettingActivity target;

  public CurrencySettingActivity_ViewBinding(CurrencySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CurrencySettingActivity_ViewBinding(CurrencySettingActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
  }

  @Override
  public void unbind() {
    CurrencySettingActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.iv_open = null;
  }
}
