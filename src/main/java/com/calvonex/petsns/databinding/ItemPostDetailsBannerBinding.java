/*
 * Binds the item_post_details_banner layout, a RelativeLayout root with two plain views, vSelect
 * and vUnSelect, exposed as fields. The inflate overloads create the tree and call bind, which
 * finds both children by id and throws with the resource name of the first one missing.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemPostDetailsBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vSelect;

  @NonNull
  public final View vUnSelect;

  private ItemPostDetailsBannerBinding(@NonNull RelativeLayout rootView, @NonNull View vSelect,
      @NonNull View vUnSelect) {
    this.rootView = rootView;
    this.vSelect = vSelect;
    this.vUnSelect = vUnSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_details_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailsBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id naming
    // that view.
    missingId: {
      id = R.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // Reached only when v_select was found, so a failure here reports v_un_select.
      id = R.id.v_un_select;
      View vUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (vUnSelect == null) {
        break missingId;
      }

      return new ItemPostDetailsBannerBinding((RelativeLayout) rootView, vSelect, vUnSelect);
    }
    // Resources.getResourceName itself throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
