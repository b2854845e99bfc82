/*
 * Gives typed access to the five required views of fragment_pet_high_light, whose root is a
 * LinearLayout. These include a TabLayout and a ViewPager2. The inflate overloads build the tree
 * and always finish in bind. bind finds the views one by one and constructs the binding only when
 * none is missing. Otherwise it throws with the missing view's resource name.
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

public final class FragmentPetHighLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final ViewPager2 vp2List;

  /**
   * Reached only through bind, with every argument already checked to be non-null.
   */
  private FragmentPetHighLightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llTopBar, @NonNull TabLayout tabLayout, @NonNull TextView tvPublish,
      @NonNull ViewPager2 vp2List) {
    this.rootView = rootView;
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
  public static FragmentPetHighLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetHighLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout parameters. The manual addView then attaches it, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pet_high_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetHighLightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks here with id left at the missing view. Example: with tab_layout
    // absent, iv_search and ll_top_bar are found first, then the break leaves id at tab_layout.
    missingId: {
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

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new FragmentPetHighLightBinding((LinearLayout) rootView, ivSearch, llTopBar, tabLayout,
          tvPublish, vp2List);
    }
    // The resource name, of the form package:id/entry, is appended to a fixed prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
