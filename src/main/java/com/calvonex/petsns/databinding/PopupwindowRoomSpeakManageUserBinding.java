/*
 * Builds and binds R.layout.popupwindow_room_speak_manage_user: a search EditText, two ImageViews,
 * two LinearLayouts and two RecyclerViews under a RelativeLayout root. inflate creates the tree
 * and passes its root to bind. bind resolves each required child in a fixed order and keeps it in
 * a final public field for callers to reach directly. The first child that cannot be found aborts
 * bind with a NullPointerException carrying that view's resource name.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowRoomSpeakManageUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * et_search is looked up first in bind, so it is the one reported if the layout lacks several
   * required views.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTab;

  private PopupwindowRoomSpeakManageUserBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull ImageView ivOpen,
      @NonNull LinearLayout llList, @NonNull LinearLayout llSet,
      @NonNull RelativeLayout popupwindow, @NonNull RecyclerView rvList, @NonNull RecyclerView rvTab
      ) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.llList = llList;
    this.llSet = llSet;
    this.popupwindow = popupwindow;
    this.rvList = rvList;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowRoomSpeakManageUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowRoomSpeakManageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.popupwindow_room_speak_manage_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowRoomSpeakManageUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_list;
      // The assignment fixes the type: if ll_list exists but is not a LinearLayout, a
      // ClassCastException is thrown rather than the missing-ID error.
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      // The popupwindow cast sits between ll_set and rv_list and cannot trigger the ID check. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      return new PopupwindowRoomSpeakManageUserBinding((RelativeLayout) rootView, etSearch, ivClose,
          ivOpen, llList, llSet, popupwindow, rvList, rvTab);
    }
    // id holds the last value assigned before the break, which is the lookup that failed. For
    // example, if both iv_open and rv_tab are absent, the name ends in id/iv_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
