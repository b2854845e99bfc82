/*
 * Binds the fragment_tab3_square layout: a RelativeLayout root with three ImageViews, a CardView,
 * a Toolbar, a RecyclerView and a ViewPager, each held in a public final field. bind resolves the
 * seven children in the order iv_add, iv_screen, iv_search, ll_go_top, mToolbar, rv_index,
 * viewPager. It stops at the first one not found and turns its id into the exception message;
 * otherwise it hands all of them to the private constructor. The inflate overloads only create the
 * view tree and delegate to bind.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvonex.petsns.R;

public final class FragmentTab3SquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CardView llGoTop;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentTab3SquareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivScreen, @NonNull ImageView ivSearch, @NonNull CardView llGoTop,
      @NonNull Toolbar mToolbar, @NonNull RecyclerView rvIndex, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivScreen = ivScreen;
    this.ivSearch = ivSearch;
    this.llGoTop = llGoTop;
    this.mToolbar = mToolbar;
    this.rvIndex = rvIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab3SquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is created without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab3SquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab3_square, parent, false);
    // When true, the root is added to parent with addView after inflation instead of by the
    // inflater, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab3SquareBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ll_go_top is absent, the first three lookups succeed, id is set to
    // R.id.ll_go_top, the null check breaks out, and the exception names that id; mToolbar and the
    // later views are never searched.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_go_top;
      CardView llGoTop = ViewBindings.findChildViewById(rootView, id);
      if (llGoTop == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTab3SquareBinding((RelativeLayout) rootView, ivAdd, ivScreen, ivSearch,
          llGoTop, mToolbar, rvIndex, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
