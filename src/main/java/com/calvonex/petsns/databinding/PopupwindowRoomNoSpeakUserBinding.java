/*
 * Builds and binds the view tree of R.layout.popupwindow_room_no_speak_user, which holds a close
 * icon and a single RecyclerView. inflate builds the tree and passes its root to bind, which
 * resolves both children and keeps them in final public fields. A missing child stops bind with a
 * NullPointerException that names the ID.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowRoomNoSpeakUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvList;

  private PopupwindowRoomNoSpeakUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout popupwindow,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.popupwindow = popupwindow;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowRoomNoSpeakUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: it inflates without a parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowRoomNoSpeakUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_room_no_speak_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowRoomNoSpeakUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is cast. A root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-ID error.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rv_list;
      // The result is cast to RecyclerView on assignment, so a view with this ID but of another
      // type throws ClassCastException.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new PopupwindowRoomNoSpeakUserBinding((RelativeLayout) rootView, ivClose, popupwindow,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
