/*
 * Binds the gv_filter_image layout: a SquareRelativeLayout root holding a RoundedImageView, two
 * ImageViews and a TextView. Callers inflate the item through inflate, usually with a parent so
 * that layout params apply, or bind a view they already hold. bind resolves the four children in a
 * fixed order and throws naming the first id it cannot find.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final RoundedImageView fiv;

  /**
   * This field and ivPlay are both ImageViews and differ only by id, iv_del against iv_play.
   */
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvVideoCover;

  private GvFilterImageBinding(@NonNull SquareRelativeLayout rootView, @NonNull RoundedImageView fiv,
      @NonNull ImageView ivDel, @NonNull ImageView ivPlay, @NonNull TextView tvVideoCover) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.ivPlay = ivPlay;
    this.tvVideoCover = tvVideoCover;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true, the root is added to
    // parent, which then must be non-null.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups go fiv, iv_del, iv_play, tv_video_cover. A missing iv_play, for example, leaves id
    // as R.id.iv_play, and tv_video_cover is not checked.
    missingId: {
      id = R.id.fiv;
      RoundedImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_video_cover;
      TextView tvVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCover == null) {
        break missingId;
      }

      // The top-level view must be a SquareRelativeLayout, or this cast throws ClassCastException.
      return new GvFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel, ivPlay,
          tvVideoCover);
    }
    // The integer id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
