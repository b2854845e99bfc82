/*
 * Binds the include_bg_home layout, whose whole tree is one ImageView, so the binding stores just
 * that root and bind needs no id lookups.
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

public final class IncludeBgHomeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Private so that bind, after its null check and cast, is the only way to build an instance.
   */
  private IncludeBgHomeBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the ImageView itself; the addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.include_bg_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBgHomeBinding bind(@NonNull View rootView) {
    // Since casting null succeeds, this check is the only guard against a null root; a root of
    // another view type fails with ClassCastException on the return line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeBgHomeBinding((ImageView) rootView);
  }
}
