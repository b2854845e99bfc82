/*
 * Binds thirteen required views of the activity_tab5_other_homepage layout to typed fields. These
 * include an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a RecyclerView and a
 * NoTouchViewPager. inflate builds the tree from that layout and hands its root to bind. bind
 * looks up each child by id in declaration order and either builds the instance or throws a
 * NullPointerException naming the first id it cannot find. The private constructor keeps bind as
 * the only source of instances, so every field is non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.pageNavigationView.NoTouchViewPager;

public final class ActivityTab5OtherHomepageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from bind's cast of its argument, so the layout's root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout mLayTitle;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View mViewTranslucent;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final Toolbar tbBar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTitleNickname;

  /**
   * Typed as the project's NoTouchViewPager, so the view with id viewPager must be that class or a
   * subclass of it.
   */
  @NonNull
  public final NoTouchViewPager viewPager;

  private ActivityTab5OtherHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull ImageView ivSearch, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout mLayTitle, @NonNull View mViewTranslucent,
      @NonNull RecyclerView rvIndex, @NonNull Toolbar tbBar, @NonNull TextView tvFollow,
      @NonNull TextView tvTitleNickname, @NonNull NoTouchViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.llFollow = llFollow;
    this.mLayTitle = mLayTitle;
    this.mViewTranslucent = mViewTranslucent;
    this.rvIndex = rvIndex;
    this.tbBar = tbBar;
    this.tvFollow = tvFollow;
    this.tvTitleNickname = tvTitleNickname;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5OtherHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5OtherHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToRoot stays false so the returned view
    // is the layout root, not the parent. That matters because bind casts the view it receives to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_tab5_other_homepage, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5OtherHomepageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor call and goes straight to the
    // error code. At that point id still holds the identifier whose lookup returned null.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // Because findChildViewById is generic, the assignment casts the result. If the view with
      // this id is not a CollapsingToolbarLayout, this line throws ClassCastException rather than
      // taking the missing-view path.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.mLayTitle;
      LinearLayout mLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLayTitle == null) {
        break missingId;
      }

      id = R.id.mViewTranslucent;
      // Since the target type is View, this step can fail only when the id is absent, never
      // through a type mismatch.
      View mViewTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (mViewTranslucent == null) {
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

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_title_nickname;
      TextView tvTitleNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNickname == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last of the thirteen checks. The cast to NoTouchViewPager on assignment throws if the
      // layout holds a plain ViewPager under this id.
      NoTouchViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The arguments follow the constructor's parameter
      // order, which matches the lookup order above.
      return new ActivityTab5OtherHomepageBinding((RelativeLayout) rootView, appBarLayout,
          collapsingToolbarLayout, ivBack, ivMore, ivSearch, llFollow, mLayTitle, mViewTranslucent,
          rvIndex, tbBar, tvFollow, tvTitleNickname, viewPager);
    }
    // Example: with both tb_bar and viewPager absent, the tenth check, tb_bar, breaks out first.
    // id then holds the tb_bar identifier, the message ends in id/tb_bar, and viewPager is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
