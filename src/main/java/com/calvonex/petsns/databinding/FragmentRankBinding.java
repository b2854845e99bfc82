/*
 * Wraps the inflated rank layout in an object holding one final, typed reference per required
 * view. Both inflate overloads end in bind, which finds each view by id in a fixed order and only
 * then calls the private constructor, so a returned binding never holds a null field. The first
 * lookup that fails stops bind with a NullPointerException naming that id, and no binding is
 * produced.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class FragmentRankBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivMyHead;

  @NonNull
  public final LinearLayout llCityPicker;

  @NonNull
  public final LinearLayout llDatePicker;

  @NonNull
  public final LinearLayout llMyRank;

  @NonNull
  public final TabLayout tabRankType;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMyNickname;

  @NonNull
  public final TextView tvMyRankNum;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final ViewPager2 vp2List;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivMyHead,
      @NonNull LinearLayout llCityPicker, @NonNull LinearLayout llDatePicker,
      @NonNull LinearLayout llMyRank, @NonNull TabLayout tabRankType, @NonNull TextView tvCity,
      @NonNull TextView tvDate, @NonNull TextView tvMyNickname, @NonNull TextView tvMyRankNum,
      @NonNull TextView tvMyScore, @NonNull ViewPager2 vp2List) {
    this.rootView = rootView;
    this.ivMyHead = ivMyHead;
    this.llCityPicker = llCityPicker;
    this.llDatePicker = llDatePicker;
    this.llMyRank = llMyRank;
    this.tabRankType = tabRankType;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvMyNickname = tvMyNickname;
    this.tvMyRankNum = tvMyRankNum;
    this.tvMyScore = tvMyScore;
    this.vp2List = vp2List;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached anywhere and its layout_ attributes have no
   * parent to be resolved against.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false keeps
    // it from attaching, and attaching is done below only when asked.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException
    // before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_my_head;
      // The lookup is generic, so a view with this id but of another class fails with a
      // ClassCastException on this assignment instead of the missing-view error.
      CircleImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.ll_city_picker;
      LinearLayout llCityPicker = ViewBindings.findChildViewById(rootView, id);
      if (llCityPicker == null) {
        break missingId;
      }

      id = R.id.ll_date_picker;
      LinearLayout llDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (llDatePicker == null) {
        break missingId;
      }

      id = R.id.ll_my_rank;
      LinearLayout llMyRank = ViewBindings.findChildViewById(rootView, id);
      if (llMyRank == null) {
        break missingId;
      }

      id = R.id.tab_rank_type;
      TabLayout tabRankType = ViewBindings.findChildViewById(rootView, id);
      if (tabRankType == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_my_nickname;
      TextView tvMyNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNickname == null) {
        break missingId;
      }

      id = R.id.tv_my_rank_num;
      TextView tvMyRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRankNum == null) {
        break missingId;
      }

      id = R.id.tv_my_score;
      TextView tvMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.vp2_list;
      ViewPager2 vp2List = ViewBindings.findChildViewById(rootView, id);
      if (vp2List == null) {
        break missingId;
      }

      // The root cast comes after all eleven lookups, so a root that is not a LinearLayout throws
      // a ClassCastException even when every child was found.
      return new FragmentRankBinding((LinearLayout) rootView, ivMyHead, llCityPicker, llDatePicker,
          llMyRank, tabRankType, tvCity, tvDate, tvMyNickname, tvMyRankNum, tvMyScore, vp2List);
    }
    // id still holds the id of the lookup that failed; if only tv_date is missing, the first six
    // checks pass, id is R.id.tv_date, and the message ends with a name of the form
    // package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
