/*
 * Holds the views of a basic list screen rooted in a ConstraintLayout: an EmptyView, a header
 * LinearLayout, a SmartRefreshLayout and a RecyclerView for content. The inflate overloads inflate
 * the layout and pass it to bind, which resolves the four children by ID and builds a holder with
 * final fields. A missing child aborts binding with a NullPointerException carrying its resource
 * name.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.module.wander.ui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBasicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentBasicListBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView empty,
      @NonNull LinearLayout llHeader, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.empty = empty;
    this.llHeader = llHeader;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while not attaching lets its layout params shape the root; attaching is
    // left to the next step so it happens only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_basic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicListBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its ID.
    int id;
    // The order is empty, ll_header, mSmartRefreshLayout, rv_content; since id tracks the current
    // lookup, a layout lacking both the header and the list reports ll_header.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups pass, so a root of another type
      // fails here with a ClassCastException.
      return new FragmentBasicListBinding((ConstraintLayout) rootView, empty, llHeader,
          mSmartRefreshLayout, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
