/*
 * Holds typed references to the views of the activity_order_type_list layout, so callers reach
 * each view through a field instead of a lookup. Both inflate overloads build the view tree and
 * hand its root to bind. bind resolves thirteen ids beneath that root in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. Every field is final and set once by
 * the private constructor, so each inflated tree needs its own binding.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvonex.petsns.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderTypeListBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the view all lookups start from. bind casts it to
   * RelativeLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fragmentSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout mLaySearch;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityOrderTypeListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout fragmentSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClean,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout mLaySearch, @NonNull Toolbar mToolbar,
      @NonNull TextView mTvConfirm, @NonNull TextView mTvTitle,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlBack,
      @NonNull LinearLayout rlContent, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fragmentSearch = fragmentSearch;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.llSearch = llSearch;
    this.mLaySearch = mLaySearch;
    this.mToolbar = mToolbar;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
    this.magicIndicator = magicIndicator;
    this.rlBack = rlBack;
    this.rlContent = rlContent;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built from it, but always inflates with attach
    // false. With true, inflate would return the parent rather than this layout's root, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_order_type_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTypeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so when break leaves the block, id still holds
    // the id that was not found. The lookups stop at the first miss, so only one missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.et_search;
      // The generic lookup hands back the view as the declared local type, so an element with this
      // id of another type fails here with a ClassCastException rather than reaching the null
      // check.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragment_search;
      FrameLayout fragmentSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mLaySearch;
      LinearLayout mLaySearch = ViewBindings.findChildViewById(rootView, id);
      if (mLaySearch == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityOrderTypeListBinding((RelativeLayout) rootView, etSearch, fragmentSearch,
          ivBack, ivClean, llSearch, mLaySearch, mToolbar, mTvConfirm, mTvTitle, magicIndicator,
          rlBack, rlContent, vpContent);
    }
    // Turns the failing id into its resource name. If iv_clean is absent, et_search,
    // fragment_search and iv_back were found, the search stops, and the message ends in
    // id/iv_clean.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
