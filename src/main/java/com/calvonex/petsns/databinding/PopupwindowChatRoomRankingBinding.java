/*
 * Binds a popup layout whose RelativeLayout root must contain nine children: three ImageViews, a
 * CircleImageView from the app's widget package, three RecyclerViews and two TextViews, each kept
 * in a final field. inflate produces the root and calls bind. bind resolves the children in
 * alphabetical id order and builds the binding, or throws naming the first id it could not find.
 * popupwindow is the root itself.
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
import com.calvonex.petsns.widget.CircleImageView;

public final class PopupwindowChatRoomRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivMineHead;

  @NonNull
  public final ImageView ivMineIsAuthentication;

  @NonNull
  public final ImageView ivMineVipPic;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvMineNickname;

  @NonNull
  public final TextView tvMineRank;

  private PopupwindowChatRoomRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull CircleImageView ivMineHead,
      @NonNull ImageView ivMineIsAuthentication, @NonNull ImageView ivMineVipPic,
      @NonNull RelativeLayout popupwindow, @NonNull RecyclerView rvIndex,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvTab,
      @NonNull TextView tvMineNickname, @NonNull TextView tvMineRank) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMineHead = ivMineHead;
    this.ivMineIsAuthentication = ivMineIsAuthentication;
    this.ivMineVipPic = ivMineVipPic;
    this.popupwindow = popupwindow;
    this.rvIndex = rvIndex;
    this.rvList = rvList;
    this.rvTab = rvTab;
    this.tvMineNickname = tvMineNickname;
    this.tvMineRank = tvMineRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view stays the layout root, which bind expects; the parent
    // still guides the layout params.
    View root = inflater.inflate(R.layout.popupwindow_chat_room_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowChatRoomRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
      // findChildViewById is generic, so the result is typed by the variable it is assigned to. A
      // view with this id but of another class would fail here with ClassCastException rather than
      // the missing-view error.
      CircleImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.iv_mine_is_authentication;
      ImageView ivMineIsAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivMineIsAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_mine_vip_pic;
      ImageView ivMineVipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMineVipPic == null) {
        break missingId;
      }

      // The root cast sits between the image lookups and the list lookups, so a wrong root type is
      // detected only after the four image views are found.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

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

      id = R.id.tv_mine_nickname;
      TextView tvMineNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNickname == null) {
        break missingId;
      }

      id = R.id.tv_mine_rank;
      TextView tvMineRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRank == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point; the root is passed both as rootView and,
      // through the same cast object, as popupwindow.
      return new PopupwindowChatRoomRankingBinding((RelativeLayout) rootView, ivClose, ivMineHead,
          ivMineIsAuthentication, ivMineVipPic, popupwindow, rvIndex, rvList, rvTab, tvMineNickname,
          tvMineRank);
    }
    // For instance, a layout without tv_mine_rank reaches this line with id equal to
    // R.id.tv_mine_rank, after the other eight lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
