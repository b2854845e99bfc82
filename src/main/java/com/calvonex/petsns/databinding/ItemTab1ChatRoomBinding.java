/*
 * Binds the chat room list row: a RelativeLayout root holding a background image, a type
 * container, a hot-marker layout, a RecyclerView of heads and three text labels. inflate creates
 * the row and hands it to bind. bind checks seven ids in a fixed order and either returns a
 * binding whose fields are all non-null or throws, naming the first id it could not find. The root
 * is stored twice, once as rootView and once as rlyLayout.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemTab1ChatRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlyHot;

  /**
   * Refers to the root itself, not a child, so changes to it affect the whole row.
   */
  @NonNull
  public final RelativeLayout rlyLayout;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserNum;

  private ItemTab1ChatRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llType, @NonNull RelativeLayout rlyHot,
      @NonNull RelativeLayout rlyLayout, @NonNull RecyclerView rvHead,
      @NonNull TextView tvCategoryName, @NonNull TextView tvTitle, @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llType = llType;
    this.rlyHot = rlyHot;
    this.rlyLayout = rlyLayout;
    this.rvHead = rvHead;
    this.tvCategoryName = tvCategoryName;
    this.tvTitle = tvTitle;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab1ChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab1ChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added to parent by hand when asked, so parent's layout
    // params still apply and parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab1_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab1ChatRoomBinding bind(@NonNull View rootView) {
    // Holds the last id tried; a break leaves the failing id here for the error message.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rly_hot;
      RelativeLayout rlyHot = ViewBindings.findChildViewById(rootView, id);
      if (rlyHot == null) {
        break missingId;
      }

      // Casting the root rather than searching keeps rlyLayout identical to rootView; a root of
      // another type throws ClassCastException.
      RelativeLayout rlyLayout = (RelativeLayout) rootView;

      id = R.id.rv_head;
      // The lookup result is assigned to the declared type, so a view with this id that is not a
      // RecyclerView fails with ClassCastException rather than the missing-view error.
      RecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      return new ItemTab1ChatRoomBinding((RelativeLayout) rootView, ivBg, llType, rlyHot,
          rlyLayout, rvHead, tvCategoryName, tvTitle, tvUserNum);
    }
    // For example, a row lacking tv_user_num runs every earlier check, breaks at the last one, and
    // the message ends in id/tv_user_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
