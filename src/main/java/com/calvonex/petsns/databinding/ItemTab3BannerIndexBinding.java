/*
 * Wraps the item_tab3_banner_index layout, whose one required child is mView under a LinearLayout
 * root. inflate builds the tree, and bind finds mView or throws, so an instance always holds both
 * views.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemTab3BannerIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mView;

  private ItemTab3BannerIndexBinding(@NonNull LinearLayout rootView, @NonNull View mView) {
    this.rootView = rootView;
    this.mView = mView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab3BannerIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab3BannerIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent for its layout params, and only added to it when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_tab3_banner_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab3BannerIndexBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block or running id variable. The ID is
    // checked and named directly.
    View mView = ViewBindings.findChildViewById(rootView, R.id.mView);
    if (mView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.mView)));
    }

    // The root is cast only after mView is found. A top view that is not a LinearLayout then
    // throws ClassCastException.
    return new ItemTab3BannerIndexBinding((LinearLayout) rootView, mView);
  }
}
