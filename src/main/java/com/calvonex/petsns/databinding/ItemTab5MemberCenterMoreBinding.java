/*
 * Binds the views of the item_tab5_member_center_more layout to typed fields. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up five child views by id and builds the
 * holder only when all of them are found. The root must be a RelativeLayout, and getRoot hands it
 * back for use as an item or content view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemTab5MemberCenterMoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the public fields below are views found
   * under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivListBg;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPicBg;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemTab5MemberCenterMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivListBg, @NonNull ImageView ivPic, @NonNull ImageView ivPicBg,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivListBg = ivListBg;
    this.ivPic = ivPic;
    this.ivPicBg = ivPicBg;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5MemberCenterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5MemberCenterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root stays the layout's own root for bind; the parent
    // only supplies layout params. Attaching is done by addView below, and with attachToParent
    // true a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_tab5_member_center_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5MemberCenterMoreBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a check breaks out of the block it still holds the id
    // of the first missing view; views after that one are not checked.
    int id;
    missingId: {
      id = R.id.iv_list_bg;
      ImageView ivListBg = ViewBindings.findChildViewById(rootView, id);
      if (ivListBg == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_bg;
      ImageView ivPicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPicBg == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ItemTab5MemberCenterMoreBinding((RelativeLayout) rootView, ivListBg, ivPic,
          ivPicBg, tvSubTitle, tvTitle);
    }
    // Reached only through a break; for example, a missing iv_pic makes the message end with the
    // full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
