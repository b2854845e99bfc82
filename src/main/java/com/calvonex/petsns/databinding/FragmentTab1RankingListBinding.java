/*
 * Gives typed access to the views of the fragment_tab1_ranking_list layout, so callers use final
 * fields instead of repeated findViewById calls. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up every child id in a fixed order and calls the private
 * constructor only if all of them were found. The first absent id stops the lookups and is
 * reported by name in a NullPointerException, so a constructed binding never holds a null view.
 * The root must be a RelativeLayout, because bind casts it to one.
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
import com.calvonex.petsns.widget.CircleImageView;

/**
 * Holds only references to views that already exist; it creates no views itself and changes none
 * of their state after binding.
 */
public final class FragmentTab1RankingListBinding implements ViewBinding {
  /**
   * This is the inflated layout root itself, passed in and not looked up by id; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once by the constructor, and bind calls the constructor
   * only after every lookup succeeded, so all of them are non-null for the binding's whole
   * lifetime.
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * The three head views are typed as the project's CircleImageView, so if the view at that id is
   * a different class, bind fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final CircleImageView ivHead1;

  @NonNull
  public final CircleImageView ivHead2;

  @NonNull
  public final CircleImageView ivHead3;

  @NonNull
  public final ImageView ivHeadBg1;

  @NonNull
  public final ImageView ivHeadBg2;

  @NonNull
  public final ImageView ivHeadBg3;

  @NonNull
  public final CircleImageView ivMineHead;

  @NonNull
  public final ImageView ivMineIsAuthentication;

  @NonNull
  public final ImageView ivMineVipPic;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * mRecyclerView and rvTab are two separate RecyclerView instances found under different ids;
   * they share only their type.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlyHead1;

  @NonNull
  public final RelativeLayout rlyHead2;

  @NonNull
  public final RelativeLayout rlyHead3;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvCharmValueOne;

  @NonNull
  public final TextView tvCharmValueThree;

  @NonNull
  public final TextView tvCharmValueTwo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMineHint;

  @NonNull
  public final TextView tvMineNickname;

  @NonNull
  public final TextView tvMineNum;

  @NonNull
  public final TextView tvMineRank;

  @NonNull
  public final TextView tvNickname1;

  @NonNull
  public final TextView tvNickname2;

  @NonNull
  public final TextView tvNickname3;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vTop1;

  @NonNull
  public final View vTop2;

  @NonNull
  public final View vTop3;

  @NonNull
  public final View vView;

  /**
   * Private, so instances come only from bind, which guarantees every argument is a found view.
   */
  private FragmentTab1RankingListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull CircleImageView ivHead1, @NonNull CircleImageView ivHead2,
      @NonNull CircleImageView ivHead3, @NonNull ImageView ivHeadBg1, @NonNull ImageView ivHeadBg2,
      @NonNull ImageView ivHeadBg3, @NonNull CircleImageView ivMineHead,
      @NonNull ImageView ivMineIsAuthentication, @NonNull ImageView ivMineVipPic,
      @NonNull ImageView ivTop, @NonNull LinearLayout llMy, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlyHead1,
      @NonNull RelativeLayout rlyHead2, @NonNull RelativeLayout rlyHead3,
      @NonNull RecyclerView rvTab, @NonNull TextView tvCharmValueOne,
      @NonNull TextView tvCharmValueThree, @NonNull TextView tvCharmValueTwo,
      @NonNull TextView tvDistance, @NonNull TextView tvMineHint, @NonNull TextView tvMineNickname,
      @NonNull TextView tvMineNum, @NonNull TextView tvMineRank, @NonNull TextView tvNickname1,
      @NonNull TextView tvNickname2, @NonNull TextView tvNickname3, @NonNull View vLeft,
      @NonNull View vRight, @NonNull View vTop, @NonNull View vTop1, @NonNull View vTop2,
      @NonNull View vTop3, @NonNull View vView) {
    // Plain field assignments in declaration order; the constructor does no lookups or validation
    // of its own.
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivHeadBg1 = ivHeadBg1;
    this.ivHeadBg2 = ivHeadBg2;
    this.ivHeadBg3 = ivHeadBg3;
    this.ivMineHead = ivMineHead;
    this.ivMineIsAuthentication = ivMineIsAuthentication;
    this.ivMineVipPic = ivMineVipPic;
    this.ivTop = ivTop;
    this.llMy = llMy;
    this.llNoData = llNoData;
    this.mRecyclerView = mRecyclerView;
    this.rlyHead1 = rlyHead1;
    this.rlyHead2 = rlyHead2;
    this.rlyHead3 = rlyHead3;
    this.rvTab = rvTab;
    this.tvCharmValueOne = tvCharmValueOne;
    this.tvCharmValueThree = tvCharmValueThree;
    this.tvCharmValueTwo = tvCharmValueTwo;
    this.tvDistance = tvDistance;
    this.tvMineHint = tvMineHint;
    this.tvMineNickname = tvMineNickname;
    this.tvMineNum = tvMineNum;
    this.tvMineRank = tvMineRank;
    this.tvNickname1 = tvNickname1;
    this.tvNickname2 = tvNickname2;
    this.tvNickname3 = tvNickname3;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.vTop = vTop;
    this.vTop1 = vTop1;
    this.vTop2 = vTop2;
    this.vTop3 = vTop3;
    this.vView = vView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call. For a fragment this is the view to return from
    // onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentTab1RankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab1RankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false so that LayoutInflater can build
    // layout params for the root from the parent's type. Attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_tab1_ranking_list, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView throws
    // a NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported only after the root may already
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTab1RankingListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    // Labeled block: every failed lookup leaves it with break. Only the return at its end skips
    // the exception code that follows.
    missingId: {
      // id is set before each lookup, so on break it still holds the id that failed. Example: if
      // iv_head2 is missing, the loop stops here with id equal to R.id.iv_head2, and iv_head3
      // onward are never searched.
      id = R.id.iv_bg;
      // findChildViewById searches inside rootView's children for the id. Its generic return value
      // is cast to ImageView at this assignment, so a view of another class fails here.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.iv_head_bg1;
      ImageView ivHeadBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg1 == null) {
        break missingId;
      }

      id = R.id.iv_head_bg2;
      ImageView ivHeadBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg2 == null) {
        break missingId;
      }

      id = R.id.iv_head_bg3;
      ImageView ivHeadBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg3 == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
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

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = ViewBindings.findChildViewById(rootView, id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // The id name keeps the mRecyclerView spelling of the field, unlike the snake_case ids
      // around it, because bind uses each id exactly as it is declared in the layout.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rly_head1;
      RelativeLayout rlyHead1 = ViewBindings.findChildViewById(rootView, id);
      if (rlyHead1 == null) {
        break missingId;
      }

      id = R.id.rly_head2;
      RelativeLayout rlyHead2 = ViewBindings.findChildViewById(rootView, id);
      if (rlyHead2 == null) {
        break missingId;
      }

      id = R.id.rly_head3;
      RelativeLayout rlyHead3 = ViewBindings.findChildViewById(rootView, id);
      if (rlyHead3 == null) {
        break missingId;
      }

      // A second RecyclerView is checked separately. If both are absent, only mRecyclerView is
      // reported, because it comes first.
      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_charm_value_one;
      TextView tvCharmValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmValueOne == null) {
        break missingId;
      }

      id = R.id.tv_charm_value_three;
      TextView tvCharmValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmValueThree == null) {
        break missingId;
      }

      id = R.id.tv_charm_value_two;
      TextView tvCharmValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmValueTwo == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_mine_hint;
      TextView tvMineHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMineHint == null) {
        break missingId;
      }

      id = R.id.tv_mine_nickname;
      TextView tvMineNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNickname == null) {
        break missingId;
      }

      id = R.id.tv_mine_num;
      TextView tvMineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_rank;
      TextView tvMineRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRank == null) {
        break missingId;
      }

      id = R.id.tv_nickname1;
      TextView tvNickname1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname1 == null) {
        break missingId;
      }

      id = R.id.tv_nickname2;
      TextView tvNickname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname2 == null) {
        break missingId;
      }

      id = R.id.tv_nickname3;
      TextView tvNickname3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname3 == null) {
        break missingId;
      }

      // The plain View fields accept any view class at their ids, so these lookups can fail only
      // by absence, never by type.
      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.v_top1;
      View vTop1 = ViewBindings.findChildViewById(rootView, id);
      if (vTop1 == null) {
        break missingId;
      }

      id = R.id.v_top2;
      View vTop2 = ViewBindings.findChildViewById(rootView, id);
      if (vTop2 == null) {
        break missingId;
      }

      id = R.id.v_top3;
      View vTop3 = ViewBindings.findChildViewById(rootView, id);
      if (vTop3 == null) {
        break missingId;
      }

      // Last check. Reaching past it means every declared child was found.
      id = R.id.v_view;
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here, after all the child checks have passed.
      return new FragmentTab1RankingListBinding((RelativeLayout) rootView, ivBg, ivHead1, ivHead2,
          ivHead3, ivHeadBg1, ivHeadBg2, ivHeadBg3, ivMineHead, ivMineIsAuthentication,
          ivMineVipPic, ivTop, llMy, llNoData, mRecyclerView, rlyHead1, rlyHead2, rlyHead3, rvTab,
          tvCharmValueOne, tvCharmValueThree, tvCharmValueTwo, tvDistance, tvMineHint,
          tvMineNickname, tvMineNum, tvMineRank, tvNickname1, tvNickname2, tvNickname3, vLeft,
          vRight, vTop, vTop1, vTop2, vTop3, vView);
    }
    // getResourceName returns the full package:type/entry name. A missing tv_distance, for
    // example, yields a message ending in id/tv_distance, which is easier to trace than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Always thrown when this point is reached, because the only normal exit is the return inside
    // the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
