/*
 * Connects LogOutAccountActivity's annotated fields to its layout views by id, and clears them on
 * unbind.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.logOutAccount;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class LogOutAccountActivity_ViewBinding implements Unbinder {
  private LogOutAccountActivity target;

  /**
   * With no explicit root, the window's decor view is searched, so the content view must already
   * be set.
   */
  public LogOutAccountActivity_ViewBinding(LogOutAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogOutAccountActivity_ViewBinding(LogOutAccountActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type. The quoted name appears
    // in that failure message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    LogOutAccountActivity target = this.target;
    // A second unbind throws. The target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mWebView = null;
    target.tv_submit = null;
  }
}
