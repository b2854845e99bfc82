/*
 * Binds the six child views of the activity_high_light_list layout to typed fields under a
 * LinearLayout root. inflate builds the layout and calls bind. bind checks the ids in a fixed
 * order and throws on the first missing one; otherwise it returns an object whose fields are all
 * non-null.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calvonex.petsns.R;

/**
 * Includes a TabLayout and a ViewPager2, so those ids must resolve to the Material and AndroidX
 * classes imported here, or the lookup cast fails.
 */
public final class ActivityHighLightListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivSearch;

  public final LinearLayout llTopBar;

  public final TabLayout tabLayout;

  public final TextView tvPublish;

  public final ViewPager2 vp2List;

  private ActivityHighLightListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llTopBar, @NonNull TabLayout tabLayout,
      @NonNull TextView tvPublish, @NonNull ViewPager2 vp2List) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llTopBar = llTopBar;
    this.tabLayout = tabLayout;
    this.tvPublish = tvPublish;
    this.vp2List = vp2List;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighLightListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighLightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. It only decides whether the detached root is
    // then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_high_light_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighLightListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id it tried. Example: if tab_layout
    // is absent, iv_back, iv_search and ll_top_bar pass, and the exception names tab_layout.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.vp2_list;
      ViewPager2 vp2List = ViewBindings.findChildViewById(rootView, id);
      if (vp2List == null) {
        break missingId;
      }

      // The cast happens after all six lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when every id was found.
      return new ActivityHighLightListBinding((LinearLayout) rootView, ivBack, ivSearch, llTopBar,
          tabLayout, tvPublish, vp2List);
    }
    // The message is built from the resource name of the failing id, and this line is reached only
    // by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
