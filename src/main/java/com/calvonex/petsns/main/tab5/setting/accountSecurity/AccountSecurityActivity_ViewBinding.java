/*
 * Binds the activity's six view fields in ButterKnife style. The one-argument constructor searches
 * the window's decor view, and each lookup goes through findRequiredViewAsType, which fails when
 * an id is missing or has the wrong type. unbind nulls those fields and the stored target.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // With no view given, lookups are rooted at the window's decor view, so the content view must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.tv_is_authentication_name = Utils.findRequiredViewAsType(source, R.id.tv_is_authentication_name, "field 'tv_is_authentication_name'", TextView.class);
    target.tv_login_protect = Utils.findRequiredViewAsType(source, R.id.tv_login_protect, "field 'tv_login_protect'", TextView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_alipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.tv_is_authentication_name = null;
    target.tv_login_protect = null;
    target.tv_wechat = null;
    target.tv_alipay = null;
  }
}
