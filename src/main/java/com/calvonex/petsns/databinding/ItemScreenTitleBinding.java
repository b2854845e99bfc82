/*
 * Binds the item_screen_title layout: a LinearLayout root, which bind also exposes as subItem,
 * plus the ImageView ivDui and the TextView tvText. inflate builds the tree and hands it to bind.
 * bind looks up iv_dui, casts the root, then looks up tv_text, and returns a binding only if both
 * children are found.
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

public final class ItemScreenTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDui;

  @NonNull
  public final LinearLayout subItem;

  @NonNull
  public final TextView tvText;

  private ItemScreenTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDui,
      @NonNull LinearLayout subItem, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivDui = ivDui;
    this.subItem = subItem;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to be applied
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screen_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dui;
      ImageView ivDui = ViewBindings.findChildViewById(rootView, id);
      if (ivDui == null) {
        break missingId;
      }

      // subItem is the root itself, obtained by cast, so it needs no id check. A root that is not
      // a LinearLayout fails here with ClassCastException, but only after iv_dui was found.
      LinearLayout subItem = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemScreenTitleBinding((LinearLayout) rootView, ivDui, subItem, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
