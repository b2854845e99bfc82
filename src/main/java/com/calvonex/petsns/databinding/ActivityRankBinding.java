/*
 * Wraps the ranking screen's view tree: a top bar with a back icon, a TabLayout and a ViewPager2.
 * The inflate overloads create the tree and pass it to bind. bind checks the four required
 * children in order and builds the instance only when all are found.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calvonex.petsns.R;

public final class ActivityRankBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind casts the root to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TabLayout tlRank;

  @NonNull
  public final ViewPager2 vp2Rank;

  private ActivityRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTop, @NonNull TabLayout tlRank, @NonNull ViewPager2 vp2Rank) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.tlRank = tlRank;
    this.vp2Rank = vp2Rank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It is attached afterwards when attachToParent is true,
    // and must then be non-null.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id tried last, so a break reports the first missing view among iv_back, ll_top,
    // tl_rank and vp2_rank.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tl_rank;
      TabLayout tlRank = ViewBindings.findChildViewById(rootView, id);
      if (tlRank == null) {
        break missingId;
      }

      id = R.id.vp2_rank;
      ViewPager2 vp2Rank = ViewBindings.findChildViewById(rootView, id);
      if (vp2Rank == null) {
        break missingId;
      }

      return new ActivityRankBinding((LinearLayout) rootView, ivBack, llTop, tlRank, vp2Rank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
