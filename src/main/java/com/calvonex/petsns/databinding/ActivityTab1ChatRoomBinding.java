/*
 * Binds the activity_tab1_chat_room layout, whose RelativeLayout root holds seven required views,
 * including a Toolbar, a RecyclerView and a ViewPager. inflate produces the tree and bind resolves
 * each id in sequence, building the holder only when all seven are present. The first missing id
 * ends the bind with a NullPointerException carrying its resource name. The holder only stores
 * references; it configures no view.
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

public final class ActivityTab1ChatRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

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

  @NonNull
  public final ViewPager viewPager;

  private ActivityTab1ChatRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llAdd, @NonNull LinearLayout llRandom,
      @NonNull Toolbar mToolbar, @NonNull RecyclerView rvTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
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
  public static ActivityTab1ChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container or set it as
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1ChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is the layout root that bind
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_tab1_chat_room, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab1ChatRoomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Seven lookups follow in this order, each stopping the bind on null. The earlier ones hide
      // later misses from the error message.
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

      // The ViewPager is the last lookup, so when it is the only missing view, all six earlier
      // views have already been found and are discarded with the throw.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All seven views are non-null here. The root must be a RelativeLayout for this cast.
      return new ActivityTab1ChatRoomBinding((RelativeLayout) rootView, ivBack, ivSearch, llAdd,
          llRandom, mToolbar, rvTab, viewPager);
    }
    // If, say, iv_search is missing, iv_back passes, id becomes R.id.iv_search, and the message is
    // the prefix plus iv_search's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
