/*
 * Gives typed access to the popupwindow_shop_share layout: two RecyclerViews under a
 * RelativeLayout root that is exposed both through getRoot and the popupwindow field. inflate
 * creates the tree, and bind resolves rv_friend then rv_share, throwing with the name of the first
 * one absent.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowShopShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup: bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvShare;

  private PopupwindowShopShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popupwindow, @NonNull RecyclerView rvFriend,
      @NonNull RecyclerView rvShare) {
    this.rootView = rootView;
    this.popupwindow = popupwindow;
    this.rvFriend = rvFriend;
    this.rvShare = rvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowShopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowShopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the returned view is the layout root;
    // attaching to parent happens separately afterwards.
    View root = inflater.inflate(R.layout.popupwindow_shop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowShopShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException before any ids are checked.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rv_friend;
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      return new PopupwindowShopShareBinding((RelativeLayout) rootView, popupwindow, rvFriend,
          rvShare);
    }
    // Reached only through a break, so id is the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
