/*
 * Binds a layout_wander_authentication tree without looking up any children. The binding only
 * gives typed access to the root LinearLayout. inflate creates the tree detached, optionally adds
 * it to parent, and calls bind.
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

/**
 * Binds layout_wander_authentication, which exposes only its root.
 */
public final class LayoutWanderAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWanderAuthenticationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWanderAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWanderAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_wander_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWanderAuthenticationBinding bind(@NonNull View rootView) {
    // With no child lookups a null root would not fail early, so it is checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here, since no child lookup
    // precedes this cast.
    return new LayoutWanderAuthenticationBinding((LinearLayout) rootView);
  }
}
