/*
 * Binds the fragment_usersearch_result layout: a LinearLayout root with a RecyclerView stored as
 * mRecyclerViewUser and a SmartRefreshLayout. The inflate methods create the tree and pass its
 * root to bind. bind resolves both children by id and returns a binding only when both are found.
 * Otherwise it throws with the missing id's resource name.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUsersearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the view id mRecyclerViewUser, not the shared mRecyclerView id used by
   * the other list layouts.
   */
  @NonNull
  public final RecyclerView mRecyclerViewUser;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this, after checking that each argument is non-null.
   */
  private FragmentUsersearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerViewUser, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mRecyclerViewUser = mRecyclerViewUser;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsersearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given is used only for layout params unless attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_usersearch_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsersearchResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup sets id first, so on failure id names exactly the view not found. For example,
      // if the recycler view is absent, id is R.id.mRecyclerViewUser.
      id = R.id.mRecyclerViewUser;
      RecyclerView mRecyclerViewUser = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewUser == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentUsersearchResultBinding((LinearLayout) rootView, mRecyclerViewUser,
          refreshLayout);
    }
    // getResourceName turns the integer id back into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
