/*
 * Wraps tab_item_petshow_list, whose layout is just one TextView, so the binding holds only that
 * root and bind performs no child lookups.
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

public final class TabItemPetshowListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabItemPetshowListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemPetshowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemPetshowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind gets the TextView itself; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_petshow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemPetshowListBinding bind(@NonNull View rootView) {
    // A null root is rejected by name because the NonNull annotation does not stop one at run
    // time; any non-TextView root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabItemPetshowListBinding((TextView) rootView);
  }
}
