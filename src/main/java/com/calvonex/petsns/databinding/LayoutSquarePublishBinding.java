/*
 * Binds the layout_square_publish tree, exposing its RelativeLayout root plus ll_add, tv_add and
 * tv_cancel as typed fields. inflate builds the tree and passes it to bind. bind looks up each
 * required child in a fixed order, stops at the first one not found and throws an exception naming
 * it. popupwindow is not looked up: it is the root itself, so it and getRoot() return the same
 * object.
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

public final class LayoutSquarePublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  private LayoutSquarePublishBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull RelativeLayout popupwindow, @NonNull TextView tvAdd,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.popupwindow = popupwindow;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquarePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the inflated root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquarePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_square_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquarePublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the child that
    // was not found. For example, if ll_add is found but tv_add is not, the exception names tv_add
    // and tv_cancel is never searched.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LayoutSquarePublishBinding((RelativeLayout) rootView, llAdd, popupwindow, tvAdd,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
