/*
 * Wraps the address-details layout in an object holding typed references to its eleven required
 * child views under a RelativeLayout root. Callers get an instance through an inflate overload,
 * which inflates the layout and hands it to bind, or by calling bind on a tree inflated elsewhere.
 * bind looks up each child by resource ID in a fixed order and builds the object only when every
 * lookup succeeds. If a lookup fails, it throws with the name of the first ID not found. The
 * fields are final, so one instance stays tied to one view tree.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab1ShopAddressDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDistinguish;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDistinguish;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityTab1ShopAddressDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etDistinguish, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivDefault, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDefault, @NonNull LinearLayout llLocation, @NonNull TextView tvArea,
      @NonNull TextView tvDistinguish, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etDistinguish = etDistinguish;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivDefault = ivDefault;
    this.llBottom = llBottom;
    this.llDefault = llDefault;
    this.llLocation = llLocation;
    this.tvArea = tvArea;
    this.tvDistinguish = tvDistinguish;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab1ShopAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1ShopAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so parent only supplies layout params and the view is
    // added by hand below. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_tab1_shop_address_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab1ShopAddressDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Each failed lookup leaves id at the ID it just tried and jumps past the return to the error
    // lines after the block.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_distinguish;
      EditText etDistinguish = ViewBindings.findChildViewById(rootView, id);
      if (etDistinguish == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_distinguish;
      TextView tvDistinguish = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinguish == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityTab1ShopAddressDetailsBinding((RelativeLayout) rootView, etAddress,
          etDistinguish, etName, etPhone, ivDefault, llBottom, llDefault, llLocation, tvArea,
          tvDistinguish, tvSubmit);
    }
    // Reached only through a break. For example, if et_address and et_distinguish are found but
    // et_name is absent, id equals R.id.et_name, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
