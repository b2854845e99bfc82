/*
 * Binds the include_bg layout, which is a single ImageView with no children, so the binding holds
 * only its root and bind does no id lookups.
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

public final class IncludeBgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Private; bind is the only caller, and it passes the already cast ImageView.
   */
  private IncludeBgBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so the inflater returns the ImageView itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.include_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBgBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what rejects a null root; a root that is not an
    // ImageView fails with ClassCastException on the return line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeBgBinding((ImageView) rootView);
  }
}
