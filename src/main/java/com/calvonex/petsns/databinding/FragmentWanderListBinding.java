/*
 * Binds the fragment_wander_list layout: a LinearLayout root with a HorizontalScrollView, two
 * LinearLayouts, a RecyclerView and a SmartRefreshLayout. The inflate methods create the view
 * tree, and bind fills the fields by id lookup. An instance exists only when all five children
 * were found. Otherwise bind throws with the resource name of the first missing id.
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

public final class FragmentWanderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvCategory;

  /**
   * This field and llCategoryContainer share the type LinearLayout. Only their ids,
   * ll_category_bar and ll_category_container, tell them apart, so swapping the ids in the layout
   * would swap the fields silently.
   */
  @NonNull
  public final LinearLayout llCategoryBar;

  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The argument order matches the field order and the lookup order in bind; adding a view means
   * extending all three in step.
   */
  private FragmentWanderListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentWanderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWanderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is done separately below so
    // bind never receives the parent.
    View root = inflater.inflate(R.layout.fragment_wander_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWanderListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The root LinearLayout is not one of the lookups; the lookups search for these ids below
    // rootView.
    missingId: {
      id = R.id.hsv_category;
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

      // srl_refresh is checked last, so it is reported only when the four earlier views were all
      // found.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a LinearLayout, separate from the two
      // LinearLayout children found above.
      return new FragmentWanderListBinding((LinearLayout) rootView, hsvCategory, llCategoryBar,
          llCategoryContainer, rvList, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
