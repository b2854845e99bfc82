/*
 * Inflates the popupwindow_post_details_share layout and holds typed references to its root
 * RelativeLayout and five child views: an ImageView, a RecyclerView and three TextViews. Both
 * inflate overloads end in bind, and bind is the one place the fields are filled. A caller that
 * already has the inflated view can call bind directly. The binding keeps no state beyond these
 * final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowPostDetailsShareBinding implements ViewBinding {
  /**
   * Same object as popupwindow; it is kept private and handed out through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareTitle;

  private PopupwindowPostDetailsShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPic, @NonNull RelativeLayout popupwindow,
      @NonNull RecyclerView rvHead, @NonNull TextView tvNum, @NonNull TextView tvShare,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.popupwindow = popupwindow;
    this.rvHead = rvHead;
    this.tvNum = tvNum;
    this.tvShare = tvShare;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPostDetailsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPostDetailsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // is always done by hand below, so a true attachToParent needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.popupwindow_post_details_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPostDetailsShareBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Each lookup writes its id before searching. When the block breaks out, id still holds the
    // view that was not found, and only that first missing view is reported.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root itself becomes the popupwindow field. A root that is not a RelativeLayout fails
      // here with ClassCastException rather than with the missing-view error.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rv_head;
      RecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      return new PopupwindowPostDetailsShareBinding((RelativeLayout) rootView, ivPic, popupwindow,
          rvHead, tvNum, tvShare, tvShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
