/*
 * Inflates the fragment_tab2_post layout and binds seven required views under a RelativeLayout
 * root: an AppBarLayout, a CollapsingToolbarLayout, two LinearLayouts, a RecyclerView, an
 * AppCompat Toolbar and a ViewPager. Creation always flows from inflate to bind to the private
 * constructor, and bind is the only place that checks the views exist. A failed lookup ends bind
 * with a NullPointerException naming that id. Otherwise the returned object exposes the views as
 * final public fields.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public final class FragmentTab2PostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout llPostAdd;

  @NonNull
  public final LinearLayout llPostGroupAdd;

  @NonNull
  public final RecyclerView rvIndex;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. The view with id tb_bar
   * must be an instance of this class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar tbBar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTab2PostBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LinearLayout llPostAdd,
      @NonNull LinearLayout llPostGroupAdd, @NonNull RecyclerView rvIndex, @NonNull Toolbar tbBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.llPostAdd = llPostAdd;
    this.llPostGroupAdd = llPostGroupAdd;
    this.rvIndex = rvIndex;
    this.tbBar = tbBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root comes back detached and without
   * container-derived layout params.
   */
  @NonNull
  public static FragmentTab2PostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab2PostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the inflater create layout params of the parent's
    // type. An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tab2_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab2PostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The label and the String local declared after the block share the name missingId without
    // clashing, because Java keeps statement labels in a separate namespace from variables.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Checks stop at the first miss. If collapsing_toolbar_layout and tb_bar are both absent,
      // collapsing_toolbar_layout is reported because it is looked up earlier.
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ll_post_add;
      LinearLayout llPostAdd = ViewBindings.findChildViewById(rootView, id);
      if (llPostAdd == null) {
        break missingId;
      }

      id = R.id.ll_post_group_add;
      LinearLayout llPostGroupAdd = ViewBindings.findChildViewById(rootView, id);
      if (llPostGroupAdd == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentTab2PostBinding((RelativeLayout) rootView, appBarLayout,
          collapsingToolbarLayout, llPostAdd, llPostGroupAdd, rvIndex, tbBar, viewPager);
    }
    // id names the first view not found. For example, a missing viewPager gives "Missing required
    // view with ID: com.calvonex.petsns:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
