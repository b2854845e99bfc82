/*
 * Binds the help_grid_filter_image layout, whose root is a SquareRelativeLayout from the picture
 * library holding a RoundedImageView, two ImageViews and a TextView. inflate delegates to bind,
 * which resolves the four children by id in a fixed order and throws a NullPointerException naming
 * the first absent one. The root cast requires a SquareRelativeLayout.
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

public final class HelpGridFilterImageBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as SquareRelativeLayout so callers get that type without casting.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final RoundedImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvVideoCover;

  private HelpGridFilterImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull RoundedImageView fiv, @NonNull ImageView ivDel, @NonNull ImageView ivPlay,
      @NonNull TextView tvVideoCover) {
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
  public static HelpGridFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpGridFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done separately so that
    // bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.help_grid_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpGridFilterImageBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Checks run in the order fiv, iv_del, iv_play, tv_video_cover, and id is set before each
    // lookup so a break reports that view.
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

      // Runs only after all four lookups pass, and the cast throws ClassCastException if the root
      // is some other view type.
      return new HelpGridFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel, ivPlay,
          tvVideoCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
