/*
 * Wraps R.layout.item_tab3_square_nearby_setting and exposes the root LinearLayout plus four views
 * found by id under it: an ImageView, a LinearLayout, a TextView and a plain View. Both inflate
 * overloads route through bind, so one validation path covers every entry point. Unlike most of
 * the neighbouring bindings, llLayout here is a separate view looked up by ll_layout, not the root
 * itself.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemTab3SquareNearbySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final View vLine;

  private ItemTab3SquareNearbySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llLayout,
      @NonNull TextView tvCategoryName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llLayout = llLayout;
    this.tvCategoryName = tvCategoryName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab3SquareNearbySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab3SquareNearbySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by the explicit addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab3_square_nearby_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab3SquareNearbySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // ll_layout is looked up like any other child, so a tree without that id fails here even
      // though the root is itself a LinearLayout.
      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Because this is typed as View, any view class carrying id v_line is accepted; only its
      // absence causes a failure.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemTab3SquareNearbySettingBinding((LinearLayout) rootView, ivSelect, llLayout,
          tvCategoryName, vLine);
    }
    // Example: if iv_select and ll_layout exist but tv_category_name does not, the message ends
    // with the resource name of tv_category_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
