/*
 * Binds the young_home layout: a RelativeLayout root holding a RecyclerView and an ImageView, both
 * found by id. inflate builds the tree and calls bind. bind looks up the list first, then the
 * image, and throws a NullPointerException naming whichever is absent.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class YoungHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only holds the reference. No adapter or layout manager is set here, and a
   * RecyclerView without a layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView videoListRecyclerview;

  @NonNull
  public final ImageView youngSwitch;

  private YoungHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView videoListRecyclerview, @NonNull ImageView youngSwitch) {
    this.rootView = rootView;
    this.videoListRecyclerview = videoListRecyclerview;
    this.youngSwitch = youngSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoungHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoungHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.young_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoungHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_list_recyclerview;
      RecyclerView videoListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoListRecyclerview == null) {
        break missingId;
      }

      id = R.id.young_switch;
      ImageView youngSwitch = ViewBindings.findChildViewById(rootView, id);
      if (youngSwitch == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new YoungHomeBinding((RelativeLayout) rootView, videoListRecyclerview, youngSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
