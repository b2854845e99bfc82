/*
 * Ties a MyH5Activity to its views. The constructor finds the web view, toolbar and title text by
 * id inside the given root, which is the window's decor view when no root is passed, and stores
 * them in the activity's fields. unbind clears those fields again.
 */
package com.calvonex.petsns.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class MyH5Activity_ViewBinding implements Unbinder {
  private MyH5Activity target;

  @UiThread
  public MyH5Activity_ViewBinding(MyH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyH5Activity_ViewBinding(MyH5Activity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the layout or the view has a different
    // type, so a layout change shows up when binding, not later.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyH5Activity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mToolbar = null;
    target.mTvTitle = null;
  }
}
