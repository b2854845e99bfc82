/*
 * Binds an empty footer layout whose LinearLayout root is also exposed as llFoot. Both inflate
 * overloads inflate the layout and hand it to bind, which needs no child lookups and so never
 * fails with a missing-ID error.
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

public final class FootviewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFoot;

  private FootviewEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFoot) {
    this.rootView = rootView;
    this.llFoot = llFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footview_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootviewEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llFoot is the root itself rather than a child, so getRoot and llFoot return the same
    // LinearLayout; a root of another type throws ClassCastException here.
    LinearLayout llFoot = (LinearLayout) rootView;
    return new FootviewEmptyBinding((LinearLayout) rootView, llFoot);
  }
}
