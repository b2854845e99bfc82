/*
 * Wraps the activity_h5 layout's RelativeLayout root with a plain View and a WebView that it must
 * contain. bind looks up those two ids beneath the root and throws a NullPointerException naming
 * the first absent one. Both inflate overloads inflate the layout and hand its root to bind.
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

public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mViewTranslucent;

  @NonNull
  public final WebView mWebView;

  private ActivityH5Binding(@NonNull RelativeLayout rootView, @NonNull View mViewTranslucent,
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
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      // mViewTranslucent is checked first, so if both views are missing the error names
      // mViewTranslucent.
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

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityH5Binding((RelativeLayout) rootView, mViewTranslucent, mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
