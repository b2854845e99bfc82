/*
 * Binds a layout that is a single plain View. Its root doubles as mViewTranslucent, so both fields
 * hold one object and no child lookup is done. Both inflate methods end in bind.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvonex.petsns.R;

public final class IncludeViewTranslucentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View mViewTranslucent;

  private IncludeViewTranslucentBinding(@NonNull View rootView,
      @NonNull View mViewTranslucent) {
    this.rootView = rootView;
    this.mViewTranslucent = mViewTranslucent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewTranslucentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewTranslucentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this step; addView does the
    // attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.include_view_translucent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewTranslucentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view exposed as mViewTranslucent, so a change made through one field shows
    // in the other.
    View mViewTranslucent = rootView;

    return new IncludeViewTranslucentBinding(rootView, mViewTranslucent);
  }
}
