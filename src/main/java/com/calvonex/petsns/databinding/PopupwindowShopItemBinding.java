/*
 * Gives typed access to the popupwindow_shop_item layout: an ImageView, a RecyclerView and a
 * TextView under a RelativeLayout root, also held as popupwindow. The no-parent inflate delegates
 * to the three-argument one, which inflates, optionally attaches, and calls bind to resolve the
 * children.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowShopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvShopItem;

  @NonNull
  public final TextView tvSubmit;

  private PopupwindowShopItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout popupwindow, @NonNull RecyclerView rvShopItem,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.popupwindow = popupwindow;
    this.rvShopItem = rvShopItem;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the parent shapes the root's layout parameters, but
   * the caller remains responsible for adding the root.
   */
  @NonNull
  public static PopupwindowShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static PopupwindowShopItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Returns null rather than throwing when no matching view exists, and that null is what
      // triggers the labeled break.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rv_shop_item;
      RecyclerView rvShopItem = ViewBindings.findChildViewById(rootView, id);
      if (rvShopItem == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as popupwindow, so both fields hold the same
      // view.
      return new PopupwindowShopItemBinding((RelativeLayout) rootView, ivClose, popupwindow,
          rvShopItem, tvSubmit);
    }
    // getResourceName turns the saved int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
