/*
 * Wraps the pet show list screen's view tree: a top bar with back, search and publish controls
 * above a TabLayout and a ViewPager2 list. The inflate overloads build the tree and route it
 * through bind. bind resolves all six required children by id and constructs the object only if
 * every one is present. The tab layout and pager are exposed side by side, and nothing here
 * connects them, so callers wire them together.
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

public final class ActivityPetshowListBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind casts the root to LinearLayout and throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPublish;

  /**
   * A ViewPager2 rather than a RecyclerView, so callers supply pages through its adapter.
   */
  @NonNull
  public final ViewPager2 vp2List;

  private ActivityPetshowListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivityPetshowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetshowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since attach is false. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_petshow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetshowListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label block lets any failed lookup jump straight to the error path. id keeps the last id
    // tried, so the message names the first missing view, checked in order from iv_back to
    // vp2_list.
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

      // Runs only after all six lookups returned non-null views.
      return new ActivityPetshowListBinding((LinearLayout) rootView, ivBack, ivSearch, llTopBar,
          tabLayout, tvPublish, vp2List);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
