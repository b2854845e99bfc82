/*
 * Ties the views of the activity_tab2_post_details layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up twenty-three child ids in a fixed order and calls the private constructor
 * only when every one is found. The first id that cannot be found stops the lookup and is reported
 * by name in a NullPointerException, so a binding object either has all its fields set or is never
 * created. getRoot returns the same top-level RelativeLayout that bind was given.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.aitEditText.AitEditText;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityTab2PostDetailsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts the view it is given to RelativeLayout, so
   * a root of another type fails with ClassCastException before this is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Typed as the app's own AitEditText rather than a plain EditText, so callers can use that
   * class's methods without a cast.
   */
  @NonNull
  public final AitEditText etContents;

  @NonNull
  public final SVGAImageView giftSvgaImageView;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ImageView ivAite;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommentPic;

  @NonNull
  public final ImageView ivDelPic;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDanLiao;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout mLayTitle;

  @NonNull
  public final RelativeLayout rlyCommentPic;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final Toolbar tbBar;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleNickname;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTab2PostDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AitEditText etContents, @NonNull SVGAImageView giftSvgaImageView,
      @NonNull ImageView ivAddPic, @NonNull ImageView ivAite, @NonNull ImageView ivBack,
      @NonNull ImageView ivCommentPic, @NonNull ImageView ivDelPic, @NonNull ImageView ivMore,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDanLiao, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llPeople, @NonNull LinearLayout llSubmit,
      @NonNull LinearLayout mLayTitle, @NonNull RelativeLayout rlyCommentPic,
      @NonNull RecyclerView rvTab, @NonNull Toolbar tbBar, @NonNull TextView tvSend,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitleNickname, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.etContents = etContents;
    this.giftSvgaImageView = giftSvgaImageView;
    this.ivAddPic = ivAddPic;
    this.ivAite = ivAite;
    this.ivBack = ivBack;
    this.ivCommentPic = ivCommentPic;
    this.ivDelPic = ivDelPic;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llDanLiao = llDanLiao;
    this.llGroup = llGroup;
    this.llPeople = llPeople;
    this.llSubmit = llSubmit;
    this.mLayTitle = mLayTitle;
    this.rlyCommentPic = rlyCommentPic;
    this.rvTab = rvTab;
    this.tbBar = tbBar;
    this.tvSend = tvSend;
    this.tvSubmit = tvSubmit;
    this.tvTitleNickname = tvTitleNickname;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The form with no parent. The root gets no layout params from a container and is attached to
   * nothing, so the caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityTab2PostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView on it.
   */
  @NonNull
  public static ActivityTab2PostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // leaving the attach step to the explicit addView below. This way bind always receives the
    // inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_tab2_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout that lacks an id still throws, even though its root
    // may already be inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one made by inflate. The view passed in
   * must itself be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityTab2PostDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so when a break leaves the labeled block, id names
    // exactly the view that was absent. Checks run in declaration order, so if both tv_send and
    // viewPager were missing, only tv_send would be reported.
    missingId: {
      id = R.id.app_bar_layout;
      // ViewBindings.findChildViewById searches the root's children and returns null when nothing
      // matches instead of throwing, which is why every lookup is followed by a null test.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.et_contents;
      AitEditText etContents = ViewBindings.findChildViewById(rootView, id);
      if (etContents == null) {
        break missingId;
      }

      id = R.id.gift_svgaImageView;
      SVGAImageView giftSvgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftSvgaImageView == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_aite;
      ImageView ivAite = ViewBindings.findChildViewById(rootView, id);
      if (ivAite == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic;
      ImageView ivCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPic == null) {
        break missingId;
      }

      id = R.id.iv_del_pic;
      ImageView ivDelPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDelPic == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_dan_liao;
      LinearLayout llDanLiao = ViewBindings.findChildViewById(rootView, id);
      if (llDanLiao == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_people;
      LinearLayout llPeople = ViewBindings.findChildViewById(rootView, id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.mLayTitle;
      LinearLayout mLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLayTitle == null) {
        break missingId;
      }

      id = R.id.rly_comment_pic;
      RelativeLayout rlyCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (rlyCommentPic == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tb_bar;
      Toolbar tbBar = ViewBindings.findChildViewById(rootView, id);
      if (tbBar == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_nickname;
      TextView tvTitleNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNickname == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast here is what requires the
      // root to be a RelativeLayout.
      return new ActivityTab2PostDetailsBinding((RelativeLayout) rootView, appBarLayout,
          collapsingToolbarLayout, etContents, giftSvgaImageView, ivAddPic, ivAite, ivBack,
          ivCommentPic, ivDelPic, ivMore, llBottom, llDanLiao, llGroup, llPeople, llSubmit,
          mLayTitle, rlyCommentPic, rvTab, tbBar, tvSend, tvSubmit, tvTitleNickname, viewPager);
    }
    // id still holds the id that failed. getResourceName gives the package-qualified name, for
    // example "com.calvonex.petsns:id/tv_send", so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced. Callers catching it
    // from inflate or bind see which id is missing in the message, rather than meeting a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
