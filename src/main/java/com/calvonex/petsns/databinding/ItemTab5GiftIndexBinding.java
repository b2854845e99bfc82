/*
 * Binds the gift tab-index row to typed fields for its title text and indicator view. The root
 * LinearLayout doubles as llLayout. inflate inflates the layout and hands it to bind, which can
 * also wrap a view inflated elsewhere.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemTab5GiftIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vIndex;

  private ItemTab5GiftIndexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull TextView tvTitle, @NonNull View vIndex) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvTitle = tvTitle;
    this.vIndex = vIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5GiftIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller gets a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5GiftIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab5_gift_index, parent, false);
    // Needs a non-null parent when true, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5GiftIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigned from the root, because findChildViewById skips the root itself. llLayout and
      // getRoot are therefore the same view, and a root of another type throws ClassCastException
      // here before any lookup.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_index;
      // Typed only as View, so any view class under v_index is accepted.
      View vIndex = ViewBindings.findChildViewById(rootView, id);
      if (vIndex == null) {
        break missingId;
      }

      return new ItemTab5GiftIndexBinding((LinearLayout) rootView, llLayout, tvTitle, vIndex);
    }
    // Names tv_title when both children are missing, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
