/*
 * Wraps the popupwindow_square_more_mine layout in one object holding typed references to its
 * close icon, action rows, two lists, title text and two divider views. Callers get an instance
 * from inflate, which inflates the layout and passes the new root to bind, or from bind directly
 * when the view tree already exists. The constructor is private, so every instance has passed
 * bind's checks and each public field is non-null. The root must be a RelativeLayout; it is
 * returned by getRoot and also stored in the popupwindow field. If any required child id is
 * absent, bind throws instead of returning a partial object.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowSquareMoreMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llLost;

  @NonNull
  public final LinearLayout llSee;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Same object as the private rootView; bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private PopupwindowSquareMoreMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llComment, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llEdit, @NonNull LinearLayout llLost,
      @NonNull LinearLayout llSee, @NonNull LinearLayout llTop, @NonNull RelativeLayout popupwindow,
      @NonNull RecyclerView rvFriend, @NonNull RecyclerView rvShare, @NonNull TextView tvTop,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llComment = llComment;
    this.llDel = llDel;
    this.llDownload = llDownload;
    this.llEdit = llEdit;
    this.llLost = llLost;
    this.llSee = llSee;
    this.llTop = llTop;
    this.popupwindow = popupwindow;
    this.rvFriend = rvFriend;
    this.rvShare = rvShare;
    this.tvTop = tvTop;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSquareMoreMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSquareMoreMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the inflater returns the layout's own root rather
    // than the parent; that root is what bind must receive. The parent is still used to build
    // layout params. If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popupwindow_square_more_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSquareMoreMineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for, skipping the return and reaching the throw below. Lookups run in a fixed order,
    // so only the first missing id is reported; for example, if ll_del and tv_top are both absent,
    // id is R.id.ll_del when the block exits.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_lost;
      LinearLayout llLost = ViewBindings.findChildViewById(rootView, id);
      if (llLost == null) {
        break missingId;
      }

      id = R.id.ll_see;
      LinearLayout llSee = ViewBindings.findChildViewById(rootView, id);
      if (llSee == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rv_friend;
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned non-null.
      return new PopupwindowSquareMoreMineBinding((RelativeLayout) rootView, ivClose, llComment,
          llDel, llDownload, llEdit, llLost, llSee, llTop, popupwindow, rvFriend, rvShare, tvTop,
          vLine1, vLine2);
    }
    // Converts the int id into its resource name so the message identifies the view by name rather
    // than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
