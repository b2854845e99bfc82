/*
 * Binds the activity_web_full layout, which has the same view IDs and types as ActivityWebBinding
 * but is inflated from its own resource. inflate builds the tree and hands it to bind. bind
 * requires mViewTranslucent and then mWebView, and casts the root to RelativeLayout when building
 * the binding.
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

public final class ActivityWebFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mViewTranslucent;

  @NonNull
  public final WebView mWebView;

  /**
   * Only bind can construct an instance, so both public fields are always non-null.
   */
  private ActivityWebFullBinding(@NonNull RelativeLayout rootView, @NonNull View mViewTranslucent,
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
  public static ActivityWebFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root; addView below
    // attaches it when attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebFullBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID is reported.
    int id;
    missingId: {
      // If both IDs are absent, this lookup fails first and the exception names mViewTranslucent.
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

      return new ActivityWebFullBinding((RelativeLayout) rootView, mViewTranslucent, mWebView);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
