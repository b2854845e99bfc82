/*
 * Binds the shop layout, a FrameLayout root that holds an error container and a WebView. bind
 * looks up the two child ids and reports the first one missing with a NullPointerException; the
 * root itself is stored twice, as rootView and as flShop.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flError;

  /**
   * The same FrameLayout as the root, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout flShop;

  @NonNull
  public final WebView mWebView;

  private FragmentShopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flError,
      @NonNull FrameLayout flShop, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.flError = flError;
    this.flShop = flShop;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without letting the inflater attach; the optional attach follows.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.flError;
      FrameLayout flError = ViewBindings.findChildViewById(rootView, id);
      if (flError == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a non-FrameLayout root fails with a
      // ClassCastException after flError is found but before mWebView is checked.
      FrameLayout flShop = (FrameLayout) rootView;

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      return new FragmentShopBinding((FrameLayout) rootView, flError, flShop, mWebView);
    }
    // Example: with no mWebView in the layout, id is R.id.mWebView and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
