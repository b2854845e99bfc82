/*
 * Binds the main tab-5 settings layout and exposes its thirteen child TextViews as final fields.
 * inflate builds R.layout.activity_tab5_setting, and bind finds every TextView by id under the
 * root before constructing the binding. The lookups run one after another in alphabetical order of
 * id. The first one that comes back null ends the search and raises a NullPointerException naming
 * that id. A binding is therefore returned only when all thirteen views exist, and getRoot gives
 * the LinearLayout that holds them.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab5SettingBinding implements ViewBinding {
  /**
   * Private root held for getRoot. Every TextView field sits somewhere under it, since bind
   * searched only within this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccountManage;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMyService;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvYoung;

  /**
   * Thirteen TextView parameters in a row share one type, so their order must match the field
   * order; the compiler cannot catch a swap.
   */
  private ActivityTab5SettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAbout,
      @NonNull TextView tvAccountManage, @NonNull TextView tvAccountSecurity,
      @NonNull TextView tvBlackList, @NonNull TextView tvCache, @NonNull TextView tvCurrency,
      @NonNull TextView tvExit, @NonNull TextView tvMyService, @NonNull TextView tvNotice,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSignature, @NonNull TextView tvVoice,
      @NonNull TextView tvYoung) {
    this.rootView = rootView;
    this.tvAbout = tvAbout;
    this.tvAccountManage = tvAccountManage;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvBlackList = tvBlackList;
    this.tvCache = tvCache;
    this.tvCurrency = tvCurrency;
    this.tvExit = tvExit;
    this.tvMyService = tvMyService;
    this.tvNotice = tvNotice;
    this.tvPrivacy = tvPrivacy;
    this.tvSignature = tvSignature;
    this.tvVoice = tvVoice;
    this.tvYoung = tvYoung;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the same bind path runs whether or not the caller
    // attaches. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_tab5_setting, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5SettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Example: on a layout lacking tv_cache and tv_young, the first four lookups succeed and the
    // fifth breaks with id set to tv_cache. tv_young is never looked up.
    missingId: {
      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_account_manage;
      TextView tvAccountManage = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManage == null) {
        break missingId;
      }

      id = R.id.tv_account_security;
      TextView tvAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tv_black_list;
      TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_my_service;
      TextView tvMyService = ViewBindings.findChildViewById(rootView, id);
      if (tvMyService == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tv_young;
      TextView tvYoung = ViewBindings.findChildViewById(rootView, id);
      if (tvYoung == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActivityTab5SettingBinding((LinearLayout) rootView, tvAbout, tvAccountManage,
          tvAccountSecurity, tvBlackList, tvCache, tvCurrency, tvExit, tvMyService, tvNotice,
          tvPrivacy, tvSignature, tvVoice, tvYoung);
    }
    // getResourceName gives the full resource name of the failing id, so the message names the
    // view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
