/*
 * Binds the views of the activity_tab2_post_enter_people_main layout to seven typed fields. The
 * root is a RelativeLayout holding two RecyclerViews, a SmartRefreshLayout and bottom controls.
 * inflate produces the view tree, and bind checks each id in a fixed order. The binding is created
 * only when all seven exist; otherwise bind throws with the name of the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTab2PostEnterPeopleMainBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the view bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as the refresh library's SmartRefreshLayout, so callers get its API here without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private ActivityTab2PostEnterPeopleMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAllSelect, @NonNull LinearLayout llAllSelect,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTab,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivAllSelect = ivAllSelect;
    this.llAllSelect = llAllSelect;
    this.llBottom = llBottom;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rvTab = rvTab;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form: the root is neither given parent layout params nor attached, so the caller
   * must place it.
   */
  @NonNull
  public static ActivityTab2PostEnterPeopleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab2PostEnterPeopleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, so bind always gets the
    // inflated root itself. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tab2_post_enter_people_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab2PostEnterPeopleMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. With both
    // mRecyclerView and tv_submit absent, the error names mRecyclerView, because it is checked
    // first.
    missingId: {
      id = R.id.iv_all_select;
      ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityTab2PostEnterPeopleMainBinding((RelativeLayout) rootView, ivAllSelect,
          llAllSelect, llBottom, mRecyclerView, refreshLayout, rvTab, tvSubmit);
    }
    // The message names the first absent id in package:id/name form, for example
    // "com.calvonex.petsns:id/rv_tab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
