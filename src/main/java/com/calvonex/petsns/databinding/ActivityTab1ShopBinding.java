/*
 * Holds typed references to the three required children of the shop tab layout, a
 * NoTouchViewPager, a RecyclerView and a plain View, under a RelativeLayout root. inflate creates
 * the layout and passes it to bind. bind finds each child by ID in order and either builds the
 * immutable holder or throws with the first missing ID.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.pageNavigationView.NoTouchViewPager;

public final class ActivityTab1ShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoTouchViewPager mNoTouchViewPager;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final View vBottom;

  private ActivityTab1ShopBinding(@NonNull RelativeLayout rootView,
      @NonNull NoTouchViewPager mNoTouchViewPager, @NonNull RecyclerView rvTab,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.mNoTouchViewPager = mNoTouchViewPager;
    this.rvTab = rvTab;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab1ShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1ShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_tab1_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab1ShopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The pager is checked first, so if both it and rv_tab are missing, the message names
      // mNoTouchViewPager.
      id = R.id.mNoTouchViewPager;
      NoTouchViewPager mNoTouchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mNoTouchViewPager == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws a ClassCastException.
      return new ActivityTab1ShopBinding((RelativeLayout) rootView, mNoTouchViewPager, rvTab,
          vBottom);
    }
    // id still holds the ID whose lookup failed, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
