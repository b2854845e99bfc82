/*
 * Exposes the views of a list screen with a category bar: a LinearLayout root, a
 * HorizontalScrollView with its bar and container LinearLayouts, a RecyclerView and a
 * SmartRefreshLayout. Either inflate overload inflates the layout and defers to bind, which also
 * serves callers that already hold an inflated view. bind fetches the five children by ID in field
 * order and returns a holder with final fields, or throws naming the first absent ID.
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

/**
 * 问答列表 Fragment 视图绑定类
 * 
 * 用于访问 fragment_ask_list.xml 布局文件中的视图组件。
 */
public final class FragmentAskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** 问题分类水平滚动视图 */
  @NonNull
  public final HorizontalScrollView hsvCategory;

  /** 分类栏容器 */
  @NonNull
  public final LinearLayout llCategoryBar;

  /** 分类容器 */
  @NonNull
  public final LinearLayout llCategoryContainer;

  /** 问题列表 */
  @NonNull
  public final RecyclerView rvList;

  /** 下拉刷新布局 */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentAskListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent set but attach false, the inflater fills in layout params from the parent; the
    // addView below is the only attach, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_ask_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskListBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its ID.
    int id;
    // Each id assignment precedes its lookup, so the message after the block names the view that
    // failed; for instance, it names srl_refresh when only the refresh layout is absent.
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

      // The root is cast to LinearLayout only once every child is found, so a wrong root type
      // shows as a ClassCastException rather than a missing-ID error.
      return new FragmentAskListBinding((LinearLayout) rootView, hsvCategory, llCategoryBar,
          llCategoryContainer, rvList, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
