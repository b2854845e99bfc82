/*
 * Binds the activity_ask_list layout, a LinearLayout root with six required children, into final
 * fields. Both inflate methods inflate the layout and pass its root to bind. bind finds the
 * children by ID in declaration order and either returns a complete binding or throws for the
 * first child that is absent.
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

public final class ActivityAskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTopBar;

  /**
   * TabLayout comes from Material Components and vp2List from AndroidX ViewPager2. bind assigns
   * its lookups to these declared types, so a view of another class under either ID throws
   * ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final ViewPager2 vp2List;

  private ActivityAskListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivityAskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so that bind receives the layout root and not
    // the parent. The parent, if present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_ask_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // Example: if iv_back and iv_search exist but ll_top_bar does not, the break leaves id at
    // R.id.ll_top_bar, and the lookups for tab_layout, tv_publish and vp2_list never run.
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

      // The cast is unchecked, so a root of another type throws ClassCastException after all six
      // lookups pass.
      return new ActivityAskListBinding((LinearLayout) rootView, ivBack, ivSearch, llTopBar,
          tabLayout, tvPublish, vp2List);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
