/*
 * Binds the small popup layout that holds an add row and its label. inflate loads the layout, adds
 * it to a parent when asked, and then defers to bind. bind needs exactly two children plus a
 * RelativeLayout root, and throws naming the first missing id.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowPersonAddHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Refers to the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvAdd;

  private PopupwindowPersonAddHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull RelativeLayout popupwindow, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.popupwindow = popupwindow;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPersonAddHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPersonAddHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the parent is used for layout params
    // during inflation and for addView afterward.
    View root = inflater.inflate(R.layout.popupwindow_person_add_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPersonAddHeadBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of any other type throws ClassCastException here.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new PopupwindowPersonAddHeadBinding((RelativeLayout) rootView, llAdd, popupwindow,
          tvAdd);
    }
    // If ll_add is missing, tv_add is never checked, and the message names ll_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
