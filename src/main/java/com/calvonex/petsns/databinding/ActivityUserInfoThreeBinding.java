/*
 * Builds typed handles to the activity_user_info_three layout: its RelativeLayout root and six
 * child views. inflate creates the view tree and passes its root to bind. bind finds each child by
 * ID in a fixed order and only then constructs the object, so every instance holds six non-null
 * views. If any child is absent, bind throws instead of returning a partial binding.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityUserInfoThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final View mViewTranslucent;

  @NonNull
  public final RelativeLayout rlyHead;

  @NonNull
  public final RelativeLayout rlyPic;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvSubmit;

  private ActivityUserInfoThreeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull View mViewTranslucent, @NonNull RelativeLayout rlyHead,
      @NonNull RelativeLayout rlyPic, @NonNull TextView tvAppName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.mViewTranslucent = mViewTranslucent;
    this.rlyHead = rlyHead;
    this.rlyPic = rlyPic;
    this.tvAppName = tvAppName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root is detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root. A given parent still supplies layout params. attachToParent true with a
    // null parent calls addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_info_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoThreeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_head;
      // The generic lookup takes its type from this assignment. A view with this ID that is not an
      // ImageView throws ClassCastException here.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mViewTranslucent;
      View mViewTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (mViewTranslucent == null) {
        break missingId;
      }

      id = R.id.rly_head;
      RelativeLayout rlyHead = ViewBindings.findChildViewById(rootView, id);
      if (rlyHead == null) {
        break missingId;
      }

      id = R.id.rly_pic;
      RelativeLayout rlyPic = ViewBindings.findChildViewById(rootView, id);
      if (rlyPic == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new ActivityUserInfoThreeBinding((RelativeLayout) rootView, ivHead, mViewTranslucent,
          rlyHead, rlyPic, tvAppName, tvSubmit);
    }
    // id still holds the ID whose lookup returned null. For example, if only tv_submit is absent,
    // the message ends with its full name, of the form package:id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
