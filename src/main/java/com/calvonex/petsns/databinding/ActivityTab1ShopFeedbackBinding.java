/*
 * Binds the shop feedback layout, which has two EditTexts, a LinearLayout, a RecyclerView and two
 * TextViews, all required, under a RelativeLayout root. inflate inflates the layout and passes the
 * root to bind. bind resolves each view by ID and either returns the filled holder or throws with
 * the first ID not found.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab1ShopFeedbackBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContents;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  private ActivityTab1ShopFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContents, @NonNull EditText etPhone, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvPic, @NonNull TextView tvNum, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContents = etContents;
    this.etPhone = etPhone;
    this.llBottom = llBottom;
    this.rvPic = rvPic;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab1ShopFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1ShopFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes layout params. An attachToParent value of
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_tab1_shop_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab1ShopFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.et_contents;
      EditText etContents = ViewBindings.findChildViewById(rootView, id);
      if (etContents == null) {
        break missingId;
      }

      // et_phone is also an ID in the address-details binding. Each lookup is scoped to this
      // rootView, so it resolves to this layout's input.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityTab1ShopFeedbackBinding((RelativeLayout) rootView, etContents, etPhone,
          llBottom, rvPic, tvNum, tvSubmit);
    }
    // id still holds the ID of the failed lookup. If rv_pic were missing, the message would name
    // it, because the three earlier lookups had succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
