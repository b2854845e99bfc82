/*
 * Binds the activity_tab1_call_setting_details layout. inflate creates the tree under a
 * LinearLayout root and hands it to bind, which resolves five required views in order: etContents,
 * ivDefault, llDefault, tvContentsNum and tvSubmit. bind builds the holder only if every lookup
 * succeeds; otherwise the first missing id is reported in a NullPointerException and nothing is
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab1CallSettingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContents;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final TextView tvContentsNum;

  @NonNull
  public final TextView tvSubmit;

  private ActivityTab1CallSettingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContents, @NonNull ImageView ivDefault,
      @NonNull LinearLayout llDefault, @NonNull TextView tvContentsNum,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContents = etContents;
    this.ivDefault = ivDefault;
    this.llDefault = llDefault;
    this.tvContentsNum = tvContentsNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab1CallSettingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView call happens on this
    // path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1CallSettingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is this layout's LinearLayout even
    // when a parent is given. That keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.activity_tab1_call_setting_details, parent, false);
    // Calling with true and a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab1CallSettingDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups stop at the first null, so when several views are missing, only the earliest in
      // this sequence is named.
      id = R.id.et_contents;
      EditText etContents = ViewBindings.findChildViewById(rootView, id);
      if (etContents == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.tv_contents_num;
      TextView tvContentsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All five views were found. The root must be a LinearLayout for this cast to succeed.
      return new ActivityTab1CallSettingDetailsBinding((LinearLayout) rootView, etContents,
          ivDefault, llDefault, tvContentsNum, tvSubmit);
    }
    // For example, if et_contents and iv_default resolve but ll_default does not, id is
    // R.id.ll_default here. tv_contents_num and tv_submit are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
