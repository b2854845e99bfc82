/*
 * Gives typed access to the popupwindow_share_square layout: an ImageView, a RecyclerView and
 * three TextViews under a RelativeLayout root that is also exposed as popupwindow. inflate builds
 * the tree, optionally adds it to a parent, then hands the root to bind, which finds the five
 * children in declaration order and throws on the first one absent. The resulting holder's fields
 * are final, so one binding stays tied to one inflated tree.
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

public final class PopupwindowShareSquareBinding implements ViewBinding {
  /**
   * Returned by getRoot; it and popupwindow refer to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShare;

  /**
   * Private: instances come only from bind, which passes an argument here only after every lookup
   * has returned non-null.
   */
  private PopupwindowShareSquareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPic, @NonNull RelativeLayout popupwindow,
      @NonNull RecyclerView rvShare, @NonNull TextView tvContents,
      @NonNull TextView tvNickname, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.popupwindow = popupwindow;
    this.rvShare = rvShare;
    this.tvContents = tvContents;
    this.tvNickname = tvNickname;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowShareSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowShareSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_share_square, parent, false);
    // Reaching addView with attachToParent true and a null parent throws NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowShareSquareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is reused for popupwindow without a lookup, so its position between the child
      // checks has no effect on which id gets reported.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_contents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new PopupwindowShareSquareBinding((RelativeLayout) rootView, ivPic, popupwindow,
          rvShare, tvContents, tvNickname, tvShare);
    }
    // Example: if rv_share and tv_nickname are both absent, the search stops at rv_share and the
    // message names only it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
