/*
 * Binds the views of the fragment_gohome_list layout to typed fields so callers can reach them
 * without calling findViewById. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up five required descendants in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names it. The resulting object holds final references
 * into one inflated tree, so a fresh inflation needs a fresh binding.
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

public final class FragmentGohomeListBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException before construction.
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
   * Only bind calls this, after every lookup has returned a non-null view, so all fields are set
   * and none is null.
   */
  private FragmentGohomeListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentGohomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGohomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent,
    // which only supplies layout params. When attachToParent is true the root is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_gohome_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGohomeListBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a break leaves it holding the ID that was not found.
    // For example, if rv_list is absent, the first three lookups succeed, id is R.id.rv_list, and
    // the message names that entry.
    int id;
    missingId: {
      id = R.id.hsv_category;
      // findChildViewById searches the root's descendants. A view with this ID but a different
      // class fails the implicit cast with ClassCastException rather than returning null.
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

      // Reached only when all five lookups succeeded.
      return new FragmentGohomeListBinding((LinearLayout) rootView, hsvCategory, llCategoryBar,
          llCategoryContainer, rvList, srlRefresh);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
