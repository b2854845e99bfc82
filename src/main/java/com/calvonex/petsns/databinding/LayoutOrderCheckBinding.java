/*
 * Wraps the layout_order_check layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. Both inflate overloads inflate that layout and hand the root to bind, which
 * wraps it without any lookups.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvonex.petsns.R;

public final class LayoutOrderCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutOrderCheckBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderCheckBinding bind(@NonNull View rootView) {
    // Null is rejected with the message rootView; a non-null view that is not a LinearLayout
    // instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutOrderCheckBinding((LinearLayout) rootView);
  }
}
