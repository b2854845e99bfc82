/*
 * Binds the views of the activity_tab2_post_roam layout to seven typed fields. The root is a
 * RelativeLayout with an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a RecyclerView, a
 * ViewPager and two LinearLayouts. inflate builds the tree and bind verifies each id in order. The
 * object exists only when all seven are found; otherwise a NullPointerException names the first
 * missing one.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calvonex.petsns.R;

public final class ActivityTab2PostRoamBinding implements ViewBinding {
  /**
   * Exposed through getRoot; holds the view passed to bind after its cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout llPostAdd;

  @NonNull
  public final LinearLayout llPostGroupAdd;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final Toolbar tbBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ActivityTab2PostRoamBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout llPostAdd, @NonNull LinearLayout llPostGroupAdd,
      @NonNull RecyclerView rvIndex, @NonNull Toolbar tbBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.llPostAdd = llPostAdd;
    this.llPostGroupAdd = llPostGroupAdd;
    this.rvIndex = rvIndex;
    this.tbBar = tbBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Gives the root no parent, so it gets no container layout params and no attachment; the caller
   * adds it itself.
   */
  @NonNull
  public static ActivityTab2PostRoamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab2PostRoamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The actual attach happens in addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tab2_post_roam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing an id throws even though its root may already
    // sit in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTab2PostRoamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes id first, so on a break it names the first absent view in this order. If
    // app_bar_layout is missing, nothing after it is searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ll_post_add;
      LinearLayout llPostAdd = ViewBindings.findChildViewById(rootView, id);
      if (llPostAdd == null) {
        break missingId;
      }

      id = R.id.ll_post_group_add;
      LinearLayout llPostGroupAdd = ViewBindings.findChildViewById(rootView, id);
      if (llPostGroupAdd == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.tb_bar;
      Toolbar tbBar = ViewBindings.findChildViewById(rootView, id);
      if (tbBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast requires the root given to bind to be a RelativeLayout.
      return new ActivityTab2PostRoamBinding((RelativeLayout) rootView, appBarLayout,
          collapsingToolbarLayout, llPostAdd, llPostGroupAdd, rvIndex, tbBar, viewPager);
    }
    // The message names the absent id in package:id/name form, for example
    // "com.calvonex.petsns:id/rv_index".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
