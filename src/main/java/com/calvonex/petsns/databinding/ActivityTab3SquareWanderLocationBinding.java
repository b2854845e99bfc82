/*
 * Binds the activity_tab3_square_wander_location layout, whose root is a RelativeLayout, to five
 * typed views. Among them is a Baidu MapView, alongside two LinearLayouts and two TextViews. Both
 * inflate overloads end in bind, which finds each view by id and calls the private constructor.
 * bind throws instead of returning a partial binding, so every public field of a returned object
 * is non-null.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.calvonex.petsns.R;

/**
 * getRoot returns RelativeLayout here, unlike the LinearLayout roots of the neighbouring bindings.
 */
public final class ActivityTab3SquareWanderLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the map SDK's MapView type. If a view with id bmapView exists but has another
   * type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so only bind, after its null checks, creates instances.
   */
  private ActivityTab3SquareWanderLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView bmapView, @NonNull LinearLayout llBottom, @NonNull LinearLayout llSearch,
      @NonNull TextView tvLocationAddress, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.tvLocationAddress = tvLocationAddress;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab3SquareWanderLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab3SquareWanderLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root and not the
    // parent. addView below attaches it only on request, and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tab3_square_wander_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab3SquareWanderLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves its id in "id".
    int id;
    // Each null result breaks out with id still holding the failing lookup. For example, a tree
    // lacking ll_search leaves id at R.id.ll_search, and the two TextViews are not searched for.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Runs only when all five views were found. It casts the root to RelativeLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityTab3SquareWanderLocationBinding((RelativeLayout) rootView, bmapView,
          llBottom, llSearch, tvLocationAddress, tvSubmit);
    }
    // Converts the int id to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
