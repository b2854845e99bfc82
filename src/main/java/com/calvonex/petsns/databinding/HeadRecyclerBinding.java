/*
 * Binds the head_recycler layout, whose LinearLayout root holds a banner view and two
 * RecyclerViews, so callers reach them through typed fields. inflate builds the tree and passes
 * the root to bind. bind looks up banner, rv_banner_index and rv_top in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class HeadRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final RecyclerView rvBannerIndex;

  @NonNull
  public final RecyclerView rvTop;

  /**
   * Private: only bind calls it, after all three views were found.
   */
  private HeadRecyclerBinding(@NonNull LinearLayout rootView, @NonNull MZBannerView banner,
      @NonNull RecyclerView rvBannerIndex, @NonNull RecyclerView rvTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvBannerIndex = rvBannerIndex;
    this.rvTop = rvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, so the returned view is the
    // layout root. Attaching, if asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.head_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      MZBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rv_banner_index;
      RecyclerView rvBannerIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerIndex == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // three lookups succeeded.
      return new HeadRecyclerBinding((LinearLayout) rootView, banner, rvBannerIndex, rvTop);
    }
    // Only reached by break, with id still holding the lookup that failed, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
