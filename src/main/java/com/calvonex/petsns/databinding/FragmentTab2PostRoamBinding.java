/*
 * Wraps the inflated fragment_tab2_post_roam layout, a RelativeLayout root holding a MapView,
 * three LinearLayouts and three TextViews, in one object with a typed field per view. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up all seven children by id in a
 * fixed order and builds the binding only when every one is found; otherwise it throws, naming the
 * first id that was absent.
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

public final class FragmentTab2PostRoamBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as RelativeLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final LinearLayout llAddressCenter;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvAddressCenter;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvSubmit;

  private FragmentTab2PostRoamBinding(@NonNull RelativeLayout rootView, @NonNull MapView bmapView,
      @NonNull LinearLayout llAddressCenter, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSearch, @NonNull TextView tvAddressCenter,
      @NonNull TextView tvLocationAddress, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.llAddressCenter = llAddressCenter;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.tvAddressCenter = tvAddressCenter;
    this.tvLocationAddress = tvLocationAddress;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab2PostRoamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab2PostRoamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind receives the right view; attachment, when asked for, is done by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_tab2_post_roam, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab2PostRoamBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return means all seven views were found.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.ll_address_center;
      LinearLayout llAddressCenter = ViewBindings.findChildViewById(rootView, id);
      if (llAddressCenter == null) {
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

      id = R.id.tv_address_center;
      TextView tvAddressCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCenter == null) {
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

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentTab2PostRoamBinding((RelativeLayout) rootView, bmapView, llAddressCenter,
          llBottom, llSearch, tvAddressCenter, tvLocationAddress, tvSubmit);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message; the label
    // and this local share a name without clashing, because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
