/*
 * Binds the appeal-details layout to typed view references. inflate builds
 * R.layout.activity_tab5_setting_appeal_details and passes its root to bind. bind looks up five
 * child views by id and hands them to the private constructor, together with the root cast to
 * LinearLayout. Every field is final, so a binding never changes which views it points to after it
 * is created.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab5SettingAppealDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvAppealContents;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivityTab5SettingAppealDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPic, @NonNull TextView tvAppealContents,
      @NonNull TextView tvCreateTime, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvPic = rvPic;
    this.tvAppealContents = tvAppealContents;
    this.tvCreateTime = tvCreateTime;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5SettingAppealDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5SettingAppealDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. With attachToParent true, a null parent makes addView throw
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tab5_setting_appeal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5SettingAppealDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Reaching the return inside this block means all five lookups succeeded. Any break skips it
    // and falls through to the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_appeal_contents;
      TextView tvAppealContents = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealContents == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTab5SettingAppealDetailsBinding((LinearLayout) rootView, rvPic,
          tvAppealContents, tvCreateTime, tvSubmit, tvTitle);
    }
    // Example: if both tv_create_time and tv_title are absent, the break after tv_create_time
    // fires first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
