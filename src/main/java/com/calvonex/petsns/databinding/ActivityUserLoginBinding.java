/*
 * Holds typed references to the activity_user_login layout: a RelativeLayout root and seventeen
 * children, covering text fields, images, text views, a LinearLayout and a plain View. Callers get
 * an instance from inflate, which builds the tree, or from bind on a root they already have. bind
 * searches for each child in a fixed order, stops at the first one not found, and throws with that
 * child's resource name. Because of this, the constructor runs only with every argument present,
 * and all public fields are set once, final and non-null.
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

public final class ActivityUserLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAliLogin;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final View vTop;

  /**
   * Private, so the only path to an instance is bind. The argument order here must match the order
   * in bind's return statement, since several parameters share a type and a swap would still
   * compile.
   */
  private ActivityUserLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView ivAliLogin,
      @NonNull ImageView ivMore, @NonNull ImageView ivSelect, @NonNull ImageView ivWechatLogin,
      @NonNull LinearLayout llBottom, @NonNull TextView tvAppName, @NonNull TextView tvForgetPass,
      @NonNull TextView tvLoginType, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRegister, @NonNull TextView tvSendCode, @NonNull TextView tvSubmit,
      @NonNull TextView tvUserAgreement, @NonNull View vTop) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivAliLogin = ivAliLogin;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.ivWechatLogin = ivWechatLogin;
    this.llBottom = llBottom;
    this.tvAppName = tvAppName;
    this.tvForgetPass = tvForgetPass;
    this.tvLoginType = tvLoginType;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
    this.tvUserAgreement = tvUserAgreement;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach. Attaching there would make inflate return the parent, which
    // bind cannot cast to RelativeLayout. The root is instead added by hand below, so the return
    // value stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and then parent must not be null or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // The block holds all seventeen lookups. A break skips the return and falls through to the
    // throw after the block. The label and the String local named missingId are separate names in
    // Java.
    missingId: {
      id = R.id.et_code;
      // The generic lookup is checked against EditText at this assignment. If the view under
      // et_code is another class, this throws ClassCastException instead of returning null.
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

      id = R.id.iv_ali_login;
      ImageView ivAliLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivAliLogin == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // ll_bottom is bound as LinearLayout, so its own children are still found through rootView
      // by their own IDs.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_forget_pass;
      TextView tvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      // This ID name keeps its capital P, tv_privacy_Policy, and the error message shows it that
      // way. The field name is tvPrivacyPolicy.
      id = R.id.tv_privacy_Policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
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

      id = R.id.v_top;
      // v_top is bound as a plain View, so any view class under this ID satisfies the check.
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast comes last, so a missing child is reported before a wrong root type. A root that
      // is not a RelativeLayout throws ClassCastException only once all children are found.
      return new ActivityUserLoginBinding((RelativeLayout) rootView, etCode, etPassword, etPhone,
          ivAliLogin, ivMore, ivSelect, ivWechatLogin, llBottom, tvAppName, tvForgetPass,
          tvLoginType, tvPrivacyPolicy, tvRegister, tvSendCode, tvSubmit, tvUserAgreement, vTop);
    }
    // id holds the ID whose lookup returned null. If et_phone and v_top are both missing, only
    // et_phone is reported, because it comes earlier in the sequence. getResourceName throws its
    // own not-found exception if the ID has no name in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
