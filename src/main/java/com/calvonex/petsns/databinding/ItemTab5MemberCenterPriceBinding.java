/*
 * Binds the item_tab5_member_center_price layout, whose root must be a LinearLayout, to eight
 * typed child views. Both inflate overloads inflate the layout detached and then call bind. bind
 * resolves the children by id one after another and either returns a fully populated holder or
 * throws, naming the first id it could not find. The fields are public and final, so callers read
 * them directly to fill in the item; nothing here sets text or images.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemTab5MemberCenterPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot with its declared LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlyLayout;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOneMonth;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceText;

  /**
   * Declared as plain View, so a view of any type with id v_left satisfies the lookup.
   */
  @NonNull
  public final View vLeft;

  private ItemTab5MemberCenterPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBg, @NonNull RelativeLayout rlyLayout, @NonNull TextView tvMonth,
      @NonNull TextView tvOldPrice, @NonNull TextView tvOneMonth, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceText, @NonNull View vLeft) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rlyLayout = rlyLayout;
    this.tvMonth = tvMonth;
    this.tvOldPrice = tvOldPrice;
    this.tvOneMonth = tvOneMonth;
    this.tvPrice = tvPrice;
    this.tvPriceText = tvPriceText;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5MemberCenterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for when no container is known yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5MemberCenterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so root is the layout's own root.
    // addView then attaches it, and a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_tab5_member_center_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5MemberCenterPriceBinding bind(@NonNull View rootView) {
    // The lookups run in a fixed order from iv_bg to v_left. id tracks the current lookup so the
    // code after the labeled block can name whichever view broke the chain; if tv_price and v_left
    // are both missing, only tv_price is reported.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rly_layout;
      // The result is assigned as a RelativeLayout, so a view of another class under rly_layout
      // fails with ClassCastException.
      RelativeLayout rlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlyLayout == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_one_month;
      TextView tvOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMonth == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      TextView tvPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      return new ItemTab5MemberCenterPriceBinding((LinearLayout) rootView, ivBg, rlyLayout, tvMonth,
          tvOldPrice, tvOneMonth, tvPrice, tvPriceText, vLeft);
    }
    // Runs only after a break and turns the stored id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
