/*
 * Wraps the activity_web layout: a RelativeLayout root holding a WebView and a required overlay
 * view. inflate builds the tree and calls bind, which looks up mViewTranslucent and then mWebView,
 * and throws naming the first one missing.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mViewTranslucent;

  @NonNull
  public final WebView mWebView;

  /**
   * Private; bind is the only caller and has already checked both views for null.
   */
  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull View mViewTranslucent,
      @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.mViewTranslucent = mViewTranslucent;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is false, so the new root is
    // returned and is attached below only when asked.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID is reported.
    int id;
    missingId: {
      // Looked up before mWebView, so if both are missing the message names mViewTranslucent.
      id = R.id.mViewTranslucent;
      View mViewTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (mViewTranslucent == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass; a root that is not a RelativeLayout then
      // throws ClassCastException.
      return new ActivityWebBinding((RelativeLayout) rootView, mViewTranslucent, mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
