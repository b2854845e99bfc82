/*
 * Binds a RelativeLayout-rooted layout with a search image, two clickable-looking rows, a toolbar,
 * a RecyclerView and a classic ViewPager. Both inflate overloads end in bind, which looks up the
 * six ids in order and builds the binding only when every one is present. On the first absent id
 * bind throws a NullPointerException carrying that id's resource name, so no partly filled binding
 * is ever returned.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvonex.petsns.R;

/**
 * All fields are final and non-null once constructed, as bind passes only found views.
 */
public final class FragmentTab1ChatRoomMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llRandom;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2; code using it needs a PagerAdapter
   * rather than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentTab1ChatRoomMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llAdd, @NonNull LinearLayout llRandom,
      @NonNull Toolbar mToolbar, @NonNull RecyclerView rvTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llAdd = llAdd;
    this.llRandom = llRandom;
    this.mToolbar = mToolbar;
    this.rvTab = rvTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab1ChatRoomMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached and its layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab1ChatRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_tab1_chat_room_main, parent, false);
    // Calling with true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a RelativeLayout containing all six ids, or bind throws.
   */
  @NonNull
  public static FragmentTab1ChatRoomMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_random;
      LinearLayout llRandom = ViewBindings.findChildViewById(rootView, id);
      if (llRandom == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // A view with this id that is not an androidx ViewPager throws a ClassCastException here.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed.
      return new FragmentTab1ChatRoomMainBinding((RelativeLayout) rootView, ivSearch, llAdd,
          llRandom, mToolbar, rvTab, viewPager);
    }
    // For example, if ll_random is the first missing view, the two earlier checks pass, id is
    // R.id.ll_random, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
