/*
 * Binds the fragment__high_light_list layout, which uses the same five view IDs and types as the
 * gohome list binding but comes from a different layout resource. inflate builds the tree and
 * forwards its root to bind. bind resolves a horizontal category scroller, two category layouts, a
 * RecyclerView and a SmartRefreshLayout in that order, and throws on the first one missing. All
 * references are final and belong to a single inflation.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHighLightListBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts the given root to LinearLayout, so a different
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvCategory;

  @NonNull
  public final LinearLayout llCategoryBar;

  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Private, so instances come only from bind, which passes non-null views found in one tree.
   */
  private FragmentHighLightListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvCategory, @NonNull LinearLayout llCategoryBar,
      @NonNull LinearLayout llCategoryContainer, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.hsvCategory = hsvCategory;
    this.llCategoryBar = llCategoryBar;
    this.llCategoryContainer = llCategoryContainer;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighLightListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighLightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root.
    // attachToParent then adds it explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment__high_light_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighLightListBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the code after the labeled block knows which view was
    // absent. If hsv_category and srl_refresh are both missing, only hsv_category is reported,
    // because the search stops at the first gap.
    int id;
    missingId: {
      id = R.id.hsv_category;
      // Searches below the root. A matching ID on a view of another class throws
      // ClassCastException at this assignment instead of yielding null.
      HorizontalScrollView hsvCategory = ViewBindings.findChildViewById(rootView, id);
      if (hsvCategory == null) {
        break missingId;
      }

      id = R.id.ll_category_bar;
      LinearLayout llCategoryBar = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryBar == null) {
        break missingId;
      }

      id = R.id.ll_category_container;
      LinearLayout llCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Runs only after every required view was found.
      return new FragmentHighLightListBinding((LinearLayout) rootView, hsvCategory,
          llCategoryBar, llCategoryContainer, rvList, srlRefresh);
    }
    // Converts the numeric ID to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
