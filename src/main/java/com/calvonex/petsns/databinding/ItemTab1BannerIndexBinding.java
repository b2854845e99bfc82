/*
 * Binds the item_tab1_banner_index layout: a LinearLayout root with one required child, looked up
 * by the id mView. inflate creates the tree and delegates to bind. bind throws a
 * NullPointerException naming the id if that child is absent.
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

public final class ItemTab1BannerIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers need a cast for any widget-specific method.
   */
  @NonNull
  public final View mView;

  private ItemTab1BannerIndexBinding(@NonNull LinearLayout rootView, @NonNull View mView) {
    this.rootView = rootView;
    this.mView = mView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab1BannerIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab1BannerIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added with addView only when asked; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab1_banner_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab1BannerIndexBinding bind(@NonNull View rootView) {
    // A single required child needs no labeled block; the id is named directly in the error path.
    View mView = ViewBindings.findChildViewById(rootView, R.id.mView);
    if (mView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException if the root passed to bind is not a LinearLayout.
    return new ItemTab1BannerIndexBinding((LinearLayout) rootView, mView);
  }
}
