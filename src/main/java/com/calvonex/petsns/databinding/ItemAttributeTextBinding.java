/*
 * Binds a RelativeLayout root holding an ImageView, a LinearLayout and three TextViews. bind looks
 * up the five children in field order, takes llRoot from the root by cast, and builds the binding
 * once every lookup succeeds; the first failed lookup is reported by resource name. Both inflate
 * methods end in bind.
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

public final class ItemAttributeTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEtContent;

  /**
   * The root view itself, the same object getRoot returns; it is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdContent;

  @NonNull
  public final TextView tvTitle;

  private ItemAttributeTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llEtContent, @NonNull RelativeLayout llRoot,
      @NonNull TextView tvContent, @NonNull TextView tvEdContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llEtContent = llEtContent;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvEdContent = tvEdContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttributeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttributeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView only when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_attribute_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttributeTextBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: iv_back, ll_et_content, then the root cast, then tv_content, tv_ed_content,
    // tv_title. An absent iv_back is therefore reported before a wrong root type would be noticed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_et_content;
      LinearLayout llEtContent = ViewBindings.findChildViewById(rootView, id);
      if (llEtContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after iv_back and
      // ll_et_content were found but before the three text views are checked.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ed_content;
      TextView tvEdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEdContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children were found, so every field is non-null as its annotation states.
      return new ItemAttributeTextBinding((RelativeLayout) rootView, ivBack, llEtContent, llRoot,
          tvContent, tvEdContent, tvTitle);
    }
    // Example message: Missing required view with ID: com.calvonex.petsns:id/tv_ed_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
