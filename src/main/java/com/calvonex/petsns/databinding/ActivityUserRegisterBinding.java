/*
 * Binds the activity_user_register layout: a LinearLayout root plus twelve required children,
 * including four text fields, an image, a nested LinearLayout and six text views. inflate creates
 * the tree detached or attached and then defers to bind. bind looks up each child by ID in a fixed
 * order and builds the object only when every one is found; otherwise it throws with the first
 * missing ID. All fields are final and set once in the private constructor.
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

public final class ActivityUserRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYaoqing;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Reached only from bind. Several parameters share a type, so a wrong argument order there would
   * compile but bind views to the wrong fields.
   */
  private ActivityUserRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull EditText etYaoqing,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llBottom, @NonNull TextView tvAppName,
      @NonNull TextView tvId, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSendCode,
      @NonNull TextView tvSubmit, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etYaoqing = etYaoqing;
    this.ivSelect = ivSelect;
    this.llBottom = llBottom;
    this.tvAppName = tvAppName;
    this.tvId = tvId;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate's return value as the layout root, which bind expects.
    // Attaching to the parent is done separately below.
    View root = inflater.inflate(R.layout.activity_user_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.et_code;
      // The element type is fixed by this assignment. A view under et_code that is not an EditText
      // throws ClassCastException here.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_yaoqing;
      // The field is named etYaoqing, matching its ID et_yaoqing.
      EditText etYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (etYaoqing == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // ll_bottom's children are still located separately through rootView by their own IDs, not
      // through this reference.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // This lookup uses the ID tv_privacy_Policy with a capital P, and any error message reports
      // it in that form.
      id = R.id.tv_privacy_Policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve children are found, so a wrong root type
      // surfaces only when no child is missing.
      return new ActivityUserRegisterBinding((LinearLayout) rootView, etCode, etPassword, etPhone,
          etYaoqing, ivSelect, llBottom, tvAppName, tvId, tvPrivacyPolicy, tvSendCode, tvSubmit,
          tvUserAgreement);
    }
    // id holds the first ID whose lookup returned null. For example, if tv_id and tv_submit are
    // both absent, the message names tv_id, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
