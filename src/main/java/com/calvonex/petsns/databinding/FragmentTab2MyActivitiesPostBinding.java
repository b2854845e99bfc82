/*
 * Inflates the fragment_tab2_my_activities_post layout and binds six required views under a
 * LinearLayout root: a LinearLayout, three RecyclerViews, a SmartRefreshLayout and a TextView. The
 * inflate overloads create the tree and pass it to bind. bind resolves each id in turn and either
 * builds the binding through the private constructor or throws with the name of the first id it
 * could not resolve. Instances hold only these final references.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTab2MyActivitiesPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Three fields share the RecyclerView type (mRecyclerView, rvHint, rvIndex), so only the id each
   * one was looked up with in bind tells them apart.
   */
  @NonNull
  public final RecyclerView rvHint;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final TextView tvDate;

  private FragmentTab2MyActivitiesPostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDate, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHint,
      @NonNull RecyclerView rvIndex, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rvHint = rvHint;
    this.rvIndex = rvIndex;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab2MyActivitiesPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attachment is done manually afterwards, so
   * attachToParent only decides whether addView runs. With true, parent must not be null.
   */
  @NonNull
  public static FragmentTab2MyActivitiesPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab2_my_activities_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab2MyActivitiesPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The order is ll_date, mRecyclerView, refreshLayout, rv_hint, rv_index, tv_date. If rv_index
    // and tv_date are both missing, the block exits at rv_index and tv_date is never checked.
    missingId: {
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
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

      id = R.id.rv_hint;
      // The generic result is cast to RecyclerView on assignment, so a view with id rv_hint of
      // another type throws ClassCastException before this null check.
      RecyclerView rvHint = ViewBindings.findChildViewById(rootView, id);
      if (rvHint == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only with all six views non-null, and the cast requires the root to be a
      // LinearLayout.
      return new FragmentTab2MyActivitiesPostBinding((LinearLayout) rootView, llDate, mRecyclerView,
          refreshLayout, rvHint, rvIndex, tvDate);
    }
    // For example, a missing rv_hint gives "Missing required view with ID:
    // com.calvonex.petsns:id/rv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
