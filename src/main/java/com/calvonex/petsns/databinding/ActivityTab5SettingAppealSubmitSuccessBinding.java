/*
 * Wraps the submit-success layout, which exposes no child views. inflate builds
 * R.layout.activity_tab5_setting_appeal_submit_success, and bind only checks the root and casts it
 * to LinearLayout.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvonex.petsns.R;

public final class ActivityTab5SettingAppealSubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTab5SettingAppealSubmitSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5SettingAppealSubmitSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5SettingAppealSubmitSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached: the parent, if any, only supplies layout params, and addView below
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_tab5_setting_appeal_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5SettingAppealSubmitSuccessBinding bind(@NonNull View rootView) {
    // There are no child lookups here. Without this check, a null root would cast without error
    // and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTab5SettingAppealSubmitSuccessBinding((LinearLayout) rootView);
  }
}
