/*
 * Binds the activity_gift_goods layout to typed public fields. Its RelativeLayout root holds an
 * AppBarLayout, a CollapsingToolbarLayout, a Banner, two RecyclerViews, buttons and text views.
 * Both inflate overloads delegate to bind, which resolves thirteen ids one after another beneath
 * the root and builds the holder only when none is missing. The first gap throws a
 * NullPointerException carrying that id's resource name. After that, callers read the fields or
 * getRoot directly instead of searching the view tree again.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calvonex.petsns.R;
import com.youth.banner.Banner;

public final class ActivityGiftGoodsBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot, typed as RelativeLayout, the type bind casts the
   * root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btMe;

  @NonNull
  public final Button btTa;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RecyclerView rvAttribute;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, after every argument has passed its null check.
   */
  private ActivityGiftGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull Button btMe,
      @NonNull Button btTa, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView ivBack, @NonNull Toolbar mToolbar, @NonNull TextView mTvTitle,
      @NonNull RecyclerView rvAttribute, @NonNull RecyclerView rvContent,
      @NonNull TextView tvExchange, @NonNull TextView tvPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btMe = btMe;
    this.btTa = btTa;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.mToolbar = mToolbar;
    this.mTvTitle = mTvTitle;
    this.rvAttribute = rvAttribute;
    this.rvContent = rvContent;
    this.tvExchange = tvExchange;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds the root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself, which bind needs. A
    // given parent still supplies layout params before the manual addView.
    View root = inflater.inflate(R.layout.activity_gift_goods, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns null when rootView is not a ViewGroup. Otherwise it searches
      // each child's subtree in order, so the first child holding a matching id wins and the root
      // itself is never matched.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_me;
      Button btMe = ViewBindings.findChildViewById(rootView, id);
      if (btMe == null) {
        break missingId;
      }

      id = R.id.bt_ta;
      Button btTa = ViewBindings.findChildViewById(rootView, id);
      if (btTa == null) {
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

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.rv_attribute;
      // rv_attribute and rv_content are separate ids, so each RecyclerView field holds its own
      // view. A layout lacking either one fails at its own check.
      RecyclerView rvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (rvAttribute == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Last of thirteen checks. With app_bar_layout through tv_point found and tv_title absent,
      // id is R.id.tv_title at the break and the message names tv_title.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeeded; returning here skips the throw below.
      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityGiftGoodsBinding((RelativeLayout) rootView, appBarLayout, banner, btMe,
          btTa, collapsingToolbarLayout, ivBack, mToolbar, mTvTitle, rvAttribute, rvContent,
          tvExchange, tvPoint, tvTitle);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
