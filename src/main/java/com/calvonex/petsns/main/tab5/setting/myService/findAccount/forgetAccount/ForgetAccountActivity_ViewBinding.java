/*
 * Fills ForgetAccountActivity's nine view fields, including the WebView and both vote buttons with
 * their icons and labels, with views found by id under a source view. Every lookup uses
 * findRequiredViewAsType, which fails at construction when an id is absent or the view has a
 * different type. unbind sets each field back to null, so the activity stops referencing its
 * views, and it refuses a second call.
 */
package com.calvonex.petsns.main.tab5.setting.myService.findAccount.forgetAccount;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ForgetAccountActivity_ViewBinding implements Unbinder {
  private ForgetAccountActivity target;

  public ForgetAccountActivity_ViewBinding(ForgetAccountActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain all nine ids; a single missing or wrongly typed view stops binding.
   */
  public ForgetAccountActivity_ViewBinding(ForgetAccountActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.ll_zan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    target.ll_cai = Utils.findRequiredViewAsType(source, R.id.ll_cai, "field 'll_cai'", LinearLayout.class);
    target.iv_cai = Utils.findRequiredViewAsType(source, R.id.iv_cai, "field 'iv_cai'", ImageView.class);
    target.tv_cai = Utils.findRequiredViewAsType(source, R.id.tv_cai, "field 'tv_cai'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ForgetAccountActivity target = this.target;
    // unbind is allowed once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.ll_zan = null;
    target.iv_zan = null;
    target.tv_zan = null;
    target.ll_cai = null;
    target.iv_cai = null;
    target.tv_cai = null;
    target.mWebView = null;
  }
}
