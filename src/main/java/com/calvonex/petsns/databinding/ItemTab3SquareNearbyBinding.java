/*
 * Wraps R.layout.item_tab3_square_nearby and exposes its root LinearLayout plus nine child views:
 * a CircleImageView, three ImageViews, a LinearLayout and four TextViews. inflate builds the tree,
 * may attach it to a parent, then defers to bind. bind resolves every id in a fixed order and
 * calls the private constructor only after all of them succeed, so a returned instance never has a
 * null field.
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

public final class ItemTab3SquareNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVipPic;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMoods;

  @NonNull
  public final TextView tvNickname;

  /**
   * Only bind calls this constructor. It stores the references without checking them and relies on
   * bind having already rejected every null lookup.
   */
  private ItemTab3SquareNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivLine, @NonNull ImageView ivSex,
      @NonNull ImageView ivVipPic, @NonNull LinearLayout llSex, @NonNull TextView tvAge,
      @NonNull TextView tvDistance, @NonNull TextView tvMoods, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLine = ivLine;
    this.ivSex = ivSex;
    this.ivVipPic = ivVipPic;
    this.llSex = llSex;
    this.tvAge = tvAge;
    this.tvDistance = tvDistance;
    this.tvMoods = tvMoods;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab3SquareNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab3SquareNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params. The false
    // flag defers attaching to the explicit addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab3_square_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab3SquareNearbyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_head;
      // Each lookup assigns id before searching, so on a break the variable names exactly the
      // absent view. The generic result is cast to the declared type, so a view of a different
      // class under that id throws ClassCastException instead.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_vip_pic;
      ImageView ivVipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPic == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_moods;
      TextView tvMoods = ViewBindings.findChildViewById(rootView, id);
      if (tvMoods == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast assumes the layout's
      // root is a LinearLayout.
      return new ItemTab3SquareNearbyBinding((LinearLayout) rootView, ivHead, ivLine, ivSex,
          ivVipPic, llSex, tvAge, tvDistance, tvMoods, tvNickname);
    }
    // Example: if iv_head, iv_line and iv_sex are found but iv_vip_pic is not, id still holds
    // R.id.iv_vip_pic and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
