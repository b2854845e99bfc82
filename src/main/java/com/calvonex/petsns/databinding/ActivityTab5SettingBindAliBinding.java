/*
 * Binds the bind_ali settings layout. inflate builds R.layout.activity_tab5_setting_bind_ali, and
 * bind resolves an ImageView, a nested LinearLayout and two TextViews under the root, then
 * constructs the binding. The lookup stops at the first absent view and throws, so no partly
 * filled binding is ever returned.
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

public final class ActivityTab5SettingBindAliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * A LinearLayout inside the root, separate from rootView. Both have the type LinearLayout, so
   * getRoot and llLayout are not interchangeable.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSubmit;

  private ActivityTab5SettingBindAliBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRight, @NonNull LinearLayout llLayout, @NonNull TextView tvHint,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llLayout = llLayout;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5SettingBindAliBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5SettingBindAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tab5_setting_bind_ali, parent, false);
    // Attaching needs a non-null parent; if parent is null here, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5SettingBindAliBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Ids are checked in the order iv_right, ll_layout, tv_hint, tv_submit. If ll_layout and
    // tv_hint are both absent, the message names ll_layout.
    missingId: {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityTab5SettingBindAliBinding((LinearLayout) rootView, ivRight, llLayout,
          tvHint, tvSubmit);
    }
    // getResourceName turns the failing int id into its full resource name for the message, in the
    // form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
