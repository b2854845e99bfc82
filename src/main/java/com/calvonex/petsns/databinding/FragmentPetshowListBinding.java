/*
 * Binds the fragment_petshow_list layout, whose root is a LinearLayout. It exposes a
 * HorizontalScrollView, two LinearLayouts, a RecyclerView and a SmartRefreshLayout as final
 * fields. inflate creates the tree and passes it to bind. bind checks the five views in a fixed
 * order and returns a binding only when all are present. The first one absent is reported by name
 * in a NullPointerException.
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

public final class FragmentPetshowListBinding implements ViewBinding {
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
   * Only bind constructs instances, so each field refers to a view inside the same root.
   */
  private FragmentPetshowListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPetshowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetshowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done by the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_petshow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetshowListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so when a break jumps out it holds exactly the ID
    // whose lookup returned null. Order: hsv_category, ll_category_bar, ll_category_container,
    // rv_list, srl_refresh.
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

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // All five views were found; the root must be a LinearLayout for this cast to succeed.
      return new FragmentPetshowListBinding((LinearLayout) rootView, hsvCategory, llCategoryBar,
          llCategoryContainer, rvList, srlRefresh);
    }
    // Turns the numeric ID into its resource name so the error identifies the view, for example
    // one ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
