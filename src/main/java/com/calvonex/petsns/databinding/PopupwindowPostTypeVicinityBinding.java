/*
 * Inflates the popupwindow_post_type_vicinity layout and binds its root RelativeLayout and seven
 * children to final fields. The children are two ImageViews, a LinearLayout, a RecyclerView, a
 * platform SeekBar and two TextViews. Each inflate overload ends in bind, which looks up every
 * child by id under the root and builds the binding only if all seven exist. The instance does no
 * work of its own: it neither sets listeners nor reads values, and callers use its fields
 * directly.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowPostTypeVicinityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHideDistance;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvAddress;

  /**
   * Non-null in every returned binding, as are all the fields, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSubmit;

  private PopupwindowPostTypeVicinityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHideDistance,
      @NonNull LinearLayout llDistance, @NonNull RelativeLayout popupwindow,
      @NonNull RecyclerView rvAddress, @NonNull SeekBar seekbar, @NonNull TextView tvDistance,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHideDistance = ivHideDistance;
    this.llDistance = llDistance;
    this.popupwindow = popupwindow;
    this.rvAddress = rvAddress;
    this.seekbar = seekbar;
    this.tvDistance = tvDistance;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPostTypeVicinityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPostTypeVicinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so layout params can be built for the root, but attaching is done only by
    // the addView below. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.popupwindow_post_type_vicinity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPostTypeVicinityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // The id saved just before each search is what the code after the block names in its error, so
    // each assignment must stay ahead of its lookup.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hide_distance;
      ImageView ivHideDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivHideDistance == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      // popupwindow is the root view cast to RelativeLayout, not a child found by id, so it is the
      // same object as rootView.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new PopupwindowPostTypeVicinityBinding((RelativeLayout) rootView, ivClose, ivHideDistance,
          llDistance, popupwindow, rvAddress, seekbar, tvDistance, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
