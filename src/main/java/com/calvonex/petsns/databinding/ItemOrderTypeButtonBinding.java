/*
 * Binds the item_order_type_button layout, whose root is itself a single TextView, so the
 * binding's root and tvBottomStatus are the same view object. bind does no child lookups; it only
 * checks for null and casts.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvonex.petsns.R;

public final class ItemOrderTypeButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvBottomStatus;

  private ItemOrderTypeButtonBinding(@NonNull TextView rootView,
      @NonNull TextView tvBottomStatus) {
    this.rootView = rootView;
    this.tvBottomStatus = tvBottomStatus;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTypeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTypeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_type_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTypeButtonBinding bind(@NonNull View rootView) {
    // The argument is checked at runtime despite the @NonNull annotation, and a null root throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView tvBottomStatus = (TextView) rootView;

    return new ItemOrderTypeButtonBinding((TextView) rootView, tvBottomStatus);
  }
}
