/*
 * Binds the search layout, rooted in a ConstraintLayout, into typed references for a text input,
 * clear and title images, search and title rows, a toolbar, a MagicIndicator, a text view and a
 * ViewPager2. inflate hands the new root to bind, which checks each id in turn and throws a
 * NullPointerException naming the first one missing. Unlike the other fields, main is the root
 * itself, taken by cast rather than by lookup, so main and getRoot return the same object.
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

public final class FragmentSearchBinding implements ViewBinding {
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
   * Same object as rootView; bind fills it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 vpContent;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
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
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when wanted, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all nine child lookups succeed and the root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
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

      // Some ids here use an mName style and others snake_case; lookups use each id exactly as
      // written, so renaming one in the layout also means changing it here.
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
      // MagicIndicator comes from a third-party library; the lookup only needs it to be a View
      // subclass, and a view of another class at this id throws a ClassCastException.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // This cast runs before tv_search and vp_content are checked, so a root that is not a
      // ConstraintLayout throws a ClassCastException even if one of those ids is also missing.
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

      return new FragmentSearchBinding((ConstraintLayout) rootView, etSearch, ivClean, mIvTitle,
          mLaySearch, mLayTitle, mToolbar, magicIndicator, main, tvSearch, vpContent);
    }
    // id holds the last id assigned before the break; with vp_content missing, the name returned
    // ends in id/vp_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
