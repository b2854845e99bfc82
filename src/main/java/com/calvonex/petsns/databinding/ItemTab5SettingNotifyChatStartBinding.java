/*
 * Exposes the item_tab5_setting_notify_chat_start layout as a holder with a LinearLayout root, a
 * CircleImageView, an ImageView and a View. Either inflate overload produces the tree and calls
 * bind, which fetches each child by ID in the order iv_head, iv_open, v_line. The holder is built
 * only when all three exist; otherwise a NullPointerException names the first gap.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class ItemTab5SettingNotifyChatStartBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final CircleImageView ivHead;

  @NonNull public final ImageView ivOpen;

  @NonNull public final View vLine;

  private ItemTab5SettingNotifyChatStartBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivOpen, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivOpen = ivOpen;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5SettingNotifyChatStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5SettingNotifyChatStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since it is used for addView after
    // inflation.
    View root = inflater.inflate(R.layout.item_tab5_setting_notify_chat_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5SettingNotifyChatStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById is generic, so its result is cast to CircleImageView at the assignment;
      // a view with this ID of another class fails with ClassCastException.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast without a check, so the layout's root has to be a LinearLayout.
      return new ItemTab5SettingNotifyChatStartBinding((LinearLayout) rootView, ivHead, ivOpen,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
