/*
 * Wraps the pet search screen's view tree. This holds a toolbar with a title image and title row,
 * a search row with an edit box, a clear icon and a search text, a MagicIndicator tab strip and a
 * ViewPager2 for results. The inflate overloads build the tree and hand it to bind. bind finds
 * each required child by id, with main taken from the root itself instead of a lookup. The object
 * is created only when every lookup succeeds.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvonex.petsns.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySearchPetBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. It is the same object as main, since bind assigns both from the
   * one cast of rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final LinearLayout mLaySearch;

  @NonNull
  public final LinearLayout mLayTitle;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Not a child: bind fills it with the root itself, so main and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivitySearchPetBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClean, @NonNull ImageView mIvTitle, @NonNull LinearLayout mLaySearch,
      @NonNull LinearLayout mLayTitle, @NonNull Toolbar mToolbar,
      @NonNull MagicIndicator magicIndicator, @NonNull ConstraintLayout main,
      @NonNull TextView tvSearch, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClean = ivClean;
    this.mIvTitle = mIvTitle;
    this.mLaySearch = mLaySearch;
    this.mLayTitle = mLayTitle;
    this.mToolbar = mToolbar;
    this.magicIndicator = magicIndicator;
    this.main = main;
    this.tvSearch = tvSearch;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. When attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_search_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id tried last, so a break reports the first missing view, checked in the order
    // the fields are declared.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.mLaySearch;
      LinearLayout mLaySearch = ViewBindings.findChildViewById(rootView, id);
      if (mLaySearch == null) {
        break missingId;
      }

      id = R.id.mLayTitle;
      LinearLayout mLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLayTitle == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // No lookup or null check here, because main is the root. The cast runs before tv_search and
      // vp_content are searched, so a root that is not a ConstraintLayout throws
      // ClassCastException before those checks.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field. It is the same object already held in main.
      return new ActivitySearchPetBinding((ConstraintLayout) rootView, etSearch, ivClean, mIvTitle,
          mLaySearch, mLayTitle, mToolbar, magicIndicator, main, tvSearch, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
