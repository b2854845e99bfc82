/*
 * Wraps a popup layout whose RelativeLayout root holds a RecyclerView and a TextView, and gives
 * them typed final fields. Both inflate methods end in bind, which finds each child by id and
 * either builds the instance or throws an exception naming the first view it could not find.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowChatRoomLineUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMyNum;

  private PopupwindowChatRoomLineUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popupwindow, @NonNull RecyclerView rvList,
      @NonNull TextView tvMyNum) {
    this.rootView = rootView;
    this.popupwindow = popupwindow;
    this.rvList = rvList;
    this.tvMyNum = tvMyNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowChatRoomLineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowChatRoomLineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that this call returns the new root rather than the parent. The
    // parent still supplies layout params, and addView attaches the root afterwards only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_chat_room_line_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowChatRoomLineUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as popupwindow. This cast runs before any lookup, so a root that is
      // not a RelativeLayout fails with ClassCastException instead of the missing-view error.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_my_num;
      TextView tvMyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNum == null) {
        break missingId;
      }

      return new PopupwindowChatRoomLineUserBinding((RelativeLayout) rootView, popupwindow, rvList,
          tvMyNum);
    }
    // id holds the last id tried, so if rv_list is found but tv_my_num is not, the message names
    // the tv_my_num resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
