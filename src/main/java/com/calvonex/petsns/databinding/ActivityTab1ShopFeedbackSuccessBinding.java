/*
 * Wraps the feedback-success layout, whose root is a LinearLayout with no child views bound, so
 * the holder carries only that root.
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

public final class ActivityTab1ShopFeedbackSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTab1ShopFeedbackSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab1ShopFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1ShopFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tab1_shop_feedback_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab1ShopFeedbackSuccessBinding bind(@NonNull View rootView) {
    // No child lookups touch rootView, and casting null does not throw, so this check is the only
    // thing that stops a holder with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a LinearLayout; another type throws a ClassCastException.
    return new ActivityTab1ShopFeedbackSuccessBinding((LinearLayout) rootView);
  }
}
