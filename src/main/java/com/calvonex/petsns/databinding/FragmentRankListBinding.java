/*
 * Turns the inflated rank-list layout, whose root is a NestedScrollView, into an object with typed
 * references to three ranked slots (each a badge image, a circular head image, a name text and a
 * count text), a no-data container and a RecyclerView. inflate delegates to bind, which looks up
 * fourteen ids one after another and builds the binding only when all are present. The first
 * absent id ends bind with a NullPointerException that names it, so a caller either gets every
 * view or none.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

/**
 * Instances are immutable; all fields are final and set once by the private constructor.
 */
public final class FragmentRankListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBadge1;

  @NonNull
  public final ImageView ivBadge2;

  @NonNull
  public final ImageView ivBadge3;

  @NonNull
  public final CircleImageView ivHead1;

  @NonNull
  public final CircleImageView ivHead2;

  @NonNull
  public final CircleImageView ivHead3;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final TextView tvTop1Count;

  @NonNull
  public final TextView tvTop1Name;

  @NonNull
  public final TextView tvTop2Count;

  @NonNull
  public final TextView tvTop2Name;

  @NonNull
  public final TextView tvTop3Count;

  @NonNull
  public final TextView tvTop3Name;

  /**
   * Reached only from bind; argument order must match the call there, since several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentRankListBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBadge1,
      @NonNull ImageView ivBadge2, @NonNull ImageView ivBadge3, @NonNull CircleImageView ivHead1,
      @NonNull CircleImageView ivHead2, @NonNull CircleImageView ivHead3,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvRankList, @NonNull TextView tvTop1Count,
      @NonNull TextView tvTop1Name, @NonNull TextView tvTop2Count, @NonNull TextView tvTop2Name,
      @NonNull TextView tvTop3Count, @NonNull TextView tvTop3Name) {
    this.rootView = rootView;
    this.ivBadge1 = ivBadge1;
    this.ivBadge2 = ivBadge2;
    this.ivBadge3 = ivBadge3;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.llNoData = llNoData;
    this.rvRankList = rvRankList;
    this.tvTop1Count = tvTop1Count;
    this.tvTop1Name = tvTop1Name;
    this.tvTop2Count = tvTop2Count;
    this.tvTop2Name = tvTop2Name;
    this.tvTop3Count = tvTop3Count;
    this.tvTop3Name = tvTop3Name;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, giving a detached root.
   */
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets the binding be built from the root view
    // itself rather than from the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_rank_list, parent, false);
    // With true and a null parent the call below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a NestedScrollView holding all fourteen ids below, or bind
   * throws.
   */
  @NonNull
  public static FragmentRankListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Badges are checked first, so when a badge and a later text view are both missing, only the
      // badge id is reported.
      id = R.id.iv_badge1;
      ImageView ivBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge1 == null) {
        break missingId;
      }

      id = R.id.iv_badge2;
      ImageView ivBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge2 == null) {
        break missingId;
      }

      id = R.id.iv_badge3;
      ImageView ivBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge3 == null) {
        break missingId;
      }

      id = R.id.iv_head1;
      CircleImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      CircleImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_head3;
      CircleImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rv_rank_list;
      RecyclerView rvRankList = ViewBindings.findChildViewById(rootView, id);
      if (rvRankList == null) {
        break missingId;
      }

      // If a view with this id exists but is not a TextView, the generic lookup throws a
      // ClassCastException here rather than reaching the missing-view report.
      id = R.id.tv_top_1_count;
      TextView tvTop1Count = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Count == null) {
        break missingId;
      }

      id = R.id.tv_top_1_name;
      TextView tvTop1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Name == null) {
        break missingId;
      }

      id = R.id.tv_top_2_count;
      TextView tvTop2Count = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2Count == null) {
        break missingId;
      }

      id = R.id.tv_top_2_name;
      TextView tvTop2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2Name == null) {
        break missingId;
      }

      id = R.id.tv_top_3_count;
      TextView tvTop3Count = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3Count == null) {
        break missingId;
      }

      id = R.id.tv_top_3_name;
      TextView tvTop3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3Name == null) {
        break missingId;
      }

      // The cast runs only after every lookup passed, so a wrong root class shows up as a
      // ClassCastException, not as a missing id.
      return new FragmentRankListBinding((NestedScrollView) rootView, ivBadge1, ivBadge2, ivBadge3,
          ivHead1, ivHead2, ivHead3, llNoData, rvRankList, tvTop1Count, tvTop1Name, tvTop2Count,
          tvTop2Name, tvTop3Count, tvTop3Name);
    }
    // getResourceName turns the failing integer id into a readable name, for example one ending in
    // id/iv_head2 when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
