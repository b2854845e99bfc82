/*
 * Binds the layout_square_publish_switch tree, exposing its RelativeLayout root and three
 * TextViews: tv_cancel, tv_pic and tv_video. inflate builds the tree and passes it to bind, which
 * searches for the three in that order and throws at the first one absent. popupwindow holds the
 * root itself, so it and getRoot() return the same object.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class LayoutSquarePublishSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvVideo;

  private LayoutSquarePublishSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popupwindow, @NonNull TextView tvCancel, @NonNull TextView tvPic,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.popupwindow = popupwindow;
    this.tvCancel = tvCancel;
    this.tvPic = tvPic;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquarePublishSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquarePublishSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_square_publish_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquarePublishSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class fails with
      // ClassCastException ahead of any missing-view check. This step cannot break out of the
      // block, which leaves tv_cancel as the first ID that can be reported.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      return new LayoutSquarePublishSwitchBinding((RelativeLayout) rootView, popupwindow, tvCancel,
          tvPic, tvVideo);
    }
    // Every break follows an assignment to id, which is what lets id be read here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
