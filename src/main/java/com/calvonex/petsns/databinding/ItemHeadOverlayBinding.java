/*
 * Binds the item_head_overlay layout to a holder under a RelativeLayout root. It holds a
 * CircleImageView, an ImageView, a LinearLayout and a TextView found by ID, plus the root itself
 * under a second field. Both inflate methods end in bind, which checks each child in order and
 * throws a NullPointerException naming the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class ItemHeadOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llUserAvatarSex;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final TextView tvAge;

  private ItemHeadOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivSex,
      @NonNull LinearLayout llUserAvatarSex, @NonNull RelativeLayout relayout,
      @NonNull TextView tvAge) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llUserAvatarSex = llUserAvatarSex;
    this.relayout = relayout;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the RelativeLayout root, not the parent, reaches bind.
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_head_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is iv_head, iv_sex, ll_user_avatar_sex, tv_age, and id is updated before
    // each lookup so the error names exactly the first one missing.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_user_avatar_sex;
      LinearLayout llUserAvatarSex = ViewBindings.findChildViewById(rootView, id);
      if (llUserAvatarSex == null) {
        break missingId;
      }

      // relayout is not searched; it is the root cast to RelativeLayout, so relayout and getRoot
      // return the same object.
      RelativeLayout relayout = (RelativeLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      return new ItemHeadOverlayBinding((RelativeLayout) rootView, ivHead, ivSex, llUserAvatarSex,
          relayout, tvAge);
    }
    // For a missing tv_age the message ends in :id/tv_age after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
