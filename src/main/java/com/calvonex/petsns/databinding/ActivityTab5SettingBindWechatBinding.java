/*
 * Binds the bind_wechat settings layout. inflate builds
 * R.layout.activity_tab5_setting_bind_wechat. bind resolves seven child views (two ImageViews, a
 * nested LinearLayout and four TextViews) before building the binding around the root cast to
 * LinearLayout. Lookups run in field order and stop at the first absent id, which bind reports by
 * name in a NullPointerException.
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

import com.calvonex.petsns.R;

public final class ActivityTab5SettingBindWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRight;

  /**
   * Inner LinearLayout found by ll_layout. It is separate from rootView even though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Argument order matches the field order. Several parameters share the type TextView, so
   * swapping two of them at a call site would still compile.
   */
  private ActivityTab5SettingBindWechatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ImageView ivRight, @NonNull LinearLayout llLayout,
      @NonNull TextView tvHint, @NonNull TextView tvNickname, @NonNull TextView tvSubmit,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.llLayout = llLayout;
    this.tvHint = tvHint;
    this.tvNickname = tvNickname;
    this.tvSubmit = tvSubmit;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5SettingBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5SettingBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view. addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tab5_setting_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5SettingBindWechatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Seven checks run in the order iv_logo, iv_right, ll_layout, tv_hint, tv_nickname, tv_submit,
    // tv_type_name. If tv_nickname and tv_type_name are both absent, only tv_nickname is named.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ActivityTab5SettingBindWechatBinding((LinearLayout) rootView, ivLogo, ivRight,
          llLayout, tvHint, tvNickname, tvSubmit, tvTypeName);
    }
    // Turns the int id into its resource name, so the message shows which id failed rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
