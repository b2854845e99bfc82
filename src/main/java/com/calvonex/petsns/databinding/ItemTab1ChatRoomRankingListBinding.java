/*
 * Binds the item_tab1_chat_room_ranking_list row layout to a holder with its LinearLayout root, a
 * CircleImageView, three ImageViews and three TextViews. Both inflate overloads delegate to bind,
 * which looks up the seven children by id in declaration order. It returns a holder only if each
 * one exists; otherwise it throws a NullPointerException naming the first id not found.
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
import com.calvonex.petsns.widget.CircleImageView;

public final class ItemTab1ChatRoomRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to CircleImageView on assignment, so iv_head in the layout must be
   * that widget or bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivIsAuthentication;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivVipPic;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum;

  private ItemTab1ChatRoomRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivIsAuthentication,
      @NonNull ImageView ivNum, @NonNull ImageView ivVipPic, @NonNull TextView tvDistance,
      @NonNull TextView tvNickname, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIsAuthentication = ivIsAuthentication;
    this.ivNum = ivNum;
    this.ivVipPic = ivVipPic;
    this.tvDistance = tvDistance;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab1ChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes have no container to produce layout
    // params from, and the binding is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab1ChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps one path into bind; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tab1_chat_room_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab1ChatRoomRankingListBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Each lookup sets id first, so the break leaves id on the failing view. If iv_vip_pic is
    // absent, the three earlier lookups succeed, id is R.id.iv_vip_pic, and the later three ids
    // are never checked.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_is_authentication;
      ImageView ivIsAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivIsAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_vip_pic;
      ImageView ivVipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPic == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemTab1ChatRoomRankingListBinding((LinearLayout) rootView, ivHead,
          ivIsAuthentication, ivNum, ivVipPic, tvDistance, tvNickname, tvNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
