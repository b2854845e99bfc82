/*
 * Binds a popup layout made of a RelativeLayout root with an ImageView, a RecyclerView and a
 * TextView as required children. bind resolves the three children in that order. It returns a
 * binding whose fields are all non-null, or throws naming the first missing id.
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

public final class PopupwindowChatRoomSelectUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvConfirm;

  private PopupwindowChatRoomSelectUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout popupwindow,
      @NonNull RecyclerView rvUser, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.popupwindow = popupwindow;
    this.rvUser = rvUser;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowChatRoomSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent keeps the view detached; the caller adds it wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowChatRoomSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here. Attaching is left to the
    // explicit addView below, so the return value stays the root.
    View root = inflater.inflate(R.layout.popupwindow_chat_room_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowChatRoomSelectUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root cast follows the ivBack lookup, so a wrong root type surfaces only after iv_back
      // is found.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new PopupwindowChatRoomSelectUserBinding((RelativeLayout) rootView, ivBack, popupwindow,
          rvUser, tvConfirm);
    }
    // id still holds the value set just before the failed lookup. If iv_back and rv_user exist but
    // tv_confirm does not, the name resolved is tv_confirm's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
