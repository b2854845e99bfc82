/*
 * Binds the activity_other_home layout, whose root ConstraintLayout is also exposed as main; bind
 * does no child lookups, only a null check and a cast.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvonex.petsns.R;

public final class ActivityOtherHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityOtherHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherHomeBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would be built holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main and the root are the same object, so the layout's top element must be a
    // ConstraintLayout or this cast throws.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityOtherHomeBinding((ConstraintLayout) rootView, main);
  }
}
