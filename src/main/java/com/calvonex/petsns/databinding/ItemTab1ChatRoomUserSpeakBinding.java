/*
 * Binds the item_tab1_chat_room_user_speak layout, whose root is a RelativeLayout rather than a
 * LinearLayout, to a holder with a CircleImageView, a LinearLayout, a nested RelativeLayout and a
 * TextView. Both inflate overloads delegate to bind, which resolves the four children by id in
 * order and throws on the first one missing. As a result, getRoot and every field are non-null on
 * a returned holder.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class ItemTab1ChatRoomUserSpeakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llSelectBg;

  @NonNull
  public final RelativeLayout rlySelect;

  @NonNull
  public final TextView tvManage;

  private ItemTab1ChatRoomUserSpeakBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llSelectBg,
      @NonNull RelativeLayout rlySelect, @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llSelectBg = llSelectBg;
    this.rlySelect = rlySelect;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type, narrowing ViewBinding's View return so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemTab1ChatRoomUserSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab1ChatRoomUserSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives this layout's root; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tab1_chat_room_user_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab1ChatRoomUserSpeakBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // If both ll_select_bg and rly_select are missing, only ll_select_bg is reported, because the
    // break on the first failure skips the remaining lookups.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_select_bg;
      LinearLayout llSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBg == null) {
        break missingId;
      }

      id = R.id.rly_select;
      RelativeLayout rlySelect = ViewBindings.findChildViewById(rootView, id);
      if (rlySelect == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ItemTab1ChatRoomUserSpeakBinding((RelativeLayout) rootView, ivHead, llSelectBg,
          rlySelect, tvManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
