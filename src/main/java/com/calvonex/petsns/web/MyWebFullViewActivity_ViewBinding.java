/*
 * Binds MyWebFullViewActivity's single WebView field by id inside the given root, which defaults
 * to the window's decor view, and unbind nulls it again. A missing or mistyped view throws during
 * binding, and a second unbind throws IllegalStateException.
 */
package com.calvonex.petsns.web;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class MyWebFullViewActivity_ViewBinding implements Unbinder {
  private MyWebFullViewActivity target;

  @UiThread
  public MyWebFullViewActivity_ViewBinding(MyWebFullViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWebFullViewActivity_ViewBinding(MyWebFullViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    MyWebFullViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
