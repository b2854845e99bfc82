/*
 * Binds a LinearLayout-rooted layout that holds three RecyclerViews and a SmartRefreshLayout.
 * inflate passes its new root to bind, which looks up the four ids in order and constructs the
 * binding only if all are found. A missing id stops bind with a NullPointerException naming it.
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

/**
 * Holds no state beyond the view references, which stay fixed for the binding's lifetime.
 */
public final class FragmentTab1ChatRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHint;

  @NonNull
  public final RecyclerView rvTab;

  private FragmentTab1ChatRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHint, @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rvHint = rvHint;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab1ChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab1ChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; false leaves attaching to the code
    // below.
    View root = inflater.inflate(R.layout.fragment_tab1_chat_room, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab1ChatRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Checks run in field order, so if both mRecyclerView and rv_tab are missing, only
    // mRecyclerView is reported.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout is a third-party view; a view of another class at this id throws a
      // ClassCastException on assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_hint;
      RecyclerView rvHint = ViewBindings.findChildViewById(rootView, id);
      if (rvHint == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // Root cast comes last, so a wrong root class throws a ClassCastException only after all
      // four children were found.
      return new FragmentTab1ChatRoomBinding((LinearLayout) rootView, mRecyclerView, refreshLayout,
          rvHint, rvTab);
    }
    // The reported name is derived from the id left by the failed lookup, for example one ending
    // in id/rv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
