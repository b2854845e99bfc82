/*
 * Binds the activity_tab5_gift layout, a RelativeLayout root holding eight children, among them a
 * Material AppBarLayout, a CollapsingToolbarLayout, a RecyclerView and a ViewPager. inflate builds
 * the tree from the layout and hands it to bind. bind looks up each child by id in a fixed order
 * and passes them, with the root, to the private constructor. A missing child makes bind throw, so
 * a binding always holds all eight views.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calvonex.petsns.R;

public final class ActivityTab5GiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Material AppBarLayout, so the lookup fails with ClassCastException if
   * app_bar_layout resolves to another class.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout mLayTitle;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final TextView tvRecord;

  /**
   * Typed as the androidx ViewPager rather than ViewPager2, so the view under viewPager must be of
   * that class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to build an instance is through bind.
   */
  private ActivityTab5GiftBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivOpen, @NonNull LinearLayout mLayTitle, @NonNull RecyclerView rvIndex,
      @NonNull TextView tvRecord, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivOpen = ivOpen;
    this.mLayTitle = mLayTitle;
    this.rvIndex = rvIndex;
    this.tvRecord = tvRecord;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5GiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, and the result is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5GiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tab5_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5GiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if app_bar_layout and collapsing_toolbar_layout are found but iv_back is not,
    // the break leaves with R.id.iv_back, and the five later lookups are skipped.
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.mLayTitle;
      LinearLayout mLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLayTitle == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException unless
      // the root is a RelativeLayout.
      return new ActivityTab5GiftBinding((RelativeLayout) rootView, appBarLayout,
          collapsingToolbarLayout, ivBack, ivOpen, mLayTitle, rvIndex, tvRecord, viewPager);
    }
    // Resolves the first missing id to its resource name so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
