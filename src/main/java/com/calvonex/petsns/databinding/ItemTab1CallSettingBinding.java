/*
 * Builds and holds the views of one call-setting row: three icons, two containers, a text label
 * and a bottom view, each exposed as a non-null field. inflate creates the layout and passes its
 * root to bind, or a caller can call bind on a row view it already has. bind looks up each child
 * by id and either returns a complete binding or throws an error naming the first id it could not
 * find.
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

public final class ItemTab1CallSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llDefault;

  /**
   * The same object as rootView; bind casts the root to fill it instead of searching for it.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final View vBottom;

  private ItemTab1CallSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivEdit, @NonNull ImageView ivSelect, @NonNull LinearLayout llDefault,
      @NonNull LinearLayout llLayout, @NonNull TextView tvContents, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivEdit = ivEdit;
    this.ivSelect = ivSelect;
    this.llDefault = llDefault;
    this.llLayout = llLayout;
    this.tvContents = tvContents;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab1CallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab1CallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and attached by hand below, so a
    // given parent still supplies layout params; attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tab1_call_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab1CallSettingBinding bind(@NonNull View rootView) {
    // id keeps the id currently being looked up, so after a break it names the first missing view;
    // lookups run in field order, so if both iv_edit and tv_contents are absent the error names
    // iv_edit.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_contents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new ItemTab1CallSettingBinding((LinearLayout) rootView, ivDel, ivEdit, ivSelect,
          llDefault, llLayout, tvContents, vBottom);
    }
    // Reached only through a break; getResourceName gives a string of the form package:id/entry,
    // for example ending in id/iv_select when ivSelect was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
