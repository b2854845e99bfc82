/*
 * Binds the eleven required views of the fragment_note_search_result layout, whose root is a
 * LinearLayout. Inflating always ends in bind, which resolves every view by ID in a fixed order.
 * Any absent view aborts construction with an exception naming it, so callers never receive a
 * partly filled binding. The layout holds two separate RecyclerViews, a SmartRefreshLayout and a
 * NestedScrollView side by side. Each is exposed as its own final field.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNoteSearchResultBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot returns it with that narrower type instead of
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llHeadAll;

  @NonNull
  public final LinearLayout llUserLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mUserNoteRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so instances come only from bind, after each of the eleven lookups has returned a
   * view.
   */
  private FragmentNoteSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llData, @NonNull LinearLayout llHeadAll,
      @NonNull LinearLayout llUserLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mUserNoteRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAdd,
      @NonNull TextView tvDistance, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llData = llData;
    this.llHeadAll = llHeadAll;
    this.llUserLayout = llUserLayout;
    this.mRecyclerView = mRecyclerView;
    this.mUserNoteRecyclerView = mUserNoteRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.tvAdd = tvAdd;
    this.tvDistance = tvDistance;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added to the parent
    // afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_note_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteSearchResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookups run in the order iv_head, ll_data, ll_head_all, ll_user_layout, mRecyclerView,
    // mUserNoteRecyclerView, nestedScrollView, refreshLayout, tv_add, tv_distance, tv_nickname.
    // When several views are absent, the earliest in this order is reported. If only tv_nickname
    // were missing, ten lookups would succeed and the error would still name tv_nickname.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_head_all;
      LinearLayout llHeadAll = ViewBindings.findChildViewById(rootView, id);
      if (llHeadAll == null) {
        break missingId;
      }

      id = R.id.ll_user_layout;
      LinearLayout llUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUserLayout == null) {
        break missingId;
      }

      // R.id.mRecyclerView is also looked up by FragmentPopMineSquareBinding. IDs are resolved
      // only beneath this rootView, so sharing the constant does not mix the two layouts.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mUserNoteRecyclerView;
      RecyclerView mUserNoteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mUserNoteRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentNoteSearchResultBinding((LinearLayout) rootView, ivHead, llData, llHeadAll,
          llUserLayout, mRecyclerView, mUserNoteRecyclerView, nestedScrollView, refreshLayout,
          tvAdd, tvDistance, tvNickname);
    }
    // id still holds the ID of the failed lookup, so the message names that view, not the last one
    // in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
