/*
 * Holds the ImageView that forms the whole of the include_bg_post layout; no child views are
 * looked up. The one-argument inflate delegates with no parent, and both inflate methods end in
 * bind.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvonex.petsns.R;

public final class IncludeBgPostBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private IncludeBgPostBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBgPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBgPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, attachToRoot stays false so the inflater only uses it for layout
    // parameters, and addView then attaches the root on request.
    View root = inflater.inflate(R.layout.include_bg_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBgPostBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with rootView as the message; a non-ImageView root instead
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeBgPostBinding((ImageView) rootView);
  }
}
