/*
 * Binds one item_gift_gift cell whose root is exposed twice, as rootView and as clRoot, with eight
 * required children, one of them an EditText. inflate and bind work together as in every binding
 * here. bind first casts the root, then checks each child in declaration order, and throws for the
 * first missing id. A binding holds references only; it does not copy the text or state of any
 * view.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

/**
 * Binds item_gift_gift: a gift cell with quantity field and send button; its root is the clRoot
 * field.
 */
public final class ItemGiftGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; the two fields never differ.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A container whose inner children, beyond those bound here, must be reached through it.
   */
  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as EditText despite the tv prefix, so the view with id tv_num must be an EditText, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvNum;

  @NonNull
  public final TextView tvPriceOrNum;

  @NonNull
  public final TextView tvSend;

  private ItemGiftGiftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clRoot,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llNum, @NonNull TextView tvAdd,
      @NonNull TextView tvMinus, @NonNull TextView tvName, @NonNull EditText tvNum,
      @NonNull TextView tvPriceOrNum, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.llNum = llNum;
    this.tvAdd = tvAdd;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPriceOrNum = tvPriceOrNum;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching is controlled by attachToParent. parent must be non-null
    // when that flag is true.
    View root = inflater.inflate(R.layout.item_gift_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftGiftBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    missingId: {
      // The root is the clRoot field; a root of another type fails this cast.
      LinearLayout clRoot = (LinearLayout) rootView;

      // The root cast above runs before any lookup, so a root of the wrong type fails before any
      // missing child is reported.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      EditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price_or_num;
      TextView tvPriceOrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView and clRoot are passed as the same
      // object.
      return new ItemGiftGiftBinding((LinearLayout) rootView, clRoot, ivIcon, llNum, tvAdd, tvMinus,
          tvName, tvNum, tvPriceOrNum, tvSend);
    }
    // id still holds the lookup that failed, for example R.id.tv_send when only that view is
    // absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
