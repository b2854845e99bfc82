/*
 * Binds the fragment_pop_mine_square layout, whose root is a RelativeLayout, exposing four views
 * as final fields. Both inflate overloads create the tree and defer to bind. bind resolves
 * ll_no_data, mRecyclerView, refreshLayout and tv_no_data_text in that order. It constructs the
 * binding only when all four exist and throws otherwise.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentPopMineSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoDataText;

  /**
   * Private and called only from bind once every lookup has succeeded, so no field is ever null.
   */
  private FragmentPopMineSquareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNoDataText) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopMineSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopMineSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; when attachToParent is true,
    // addView runs on it and it must not be null.
    View root = inflater.inflate(R.layout.fragment_pop_mine_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopMineSquareBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labelled block lets any missing view skip construction while id keeps the failed ID.
    // Example: if refreshLayout is absent, the first two lookups pass and id stays at
    // refreshLayout for the message.
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // This ID constant is shared with FragmentNoteSearchResultBinding. The lookup is confined to
      // this rootView, so the two layouts do not interfere.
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

      id = R.id.tv_no_data_text;
      TextView tvNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataText == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout, otherwise a ClassCastException is
      // thrown.
      return new FragmentPopMineSquareBinding((RelativeLayout) rootView, llNoData, mRecyclerView,
          refreshLayout, tvNoDataText);
    }
    // Builds the error text from the resource name of the ID that failed, not from the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
