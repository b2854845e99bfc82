/*
 * Wraps the popupwindow_comment_my_self_click layout in typed final fields for twelve of its
 * views. inflate builds the tree and passes it to bind; bind can also be called on a tree that
 * already exists. bind fetches the eleven required children by id in a fixed order, uses the root
 * itself as popupwindow, and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

/**
 * The private constructor leaves bind as the only way to make an instance, and the final fields
 * cannot be pointed at other views afterwards.
 */
public final class PopupwindowCommentMySelfClickBinding implements ViewBinding {
  /**
   * Same object as popupwindow; getRoot is the only way out for this private copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDownPic;

  @NonNull
  public final LinearLayout llReport;

  /**
   * Filled with the root view, not with a found child, so this equals getRoot().
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final View vBottom;

  private PopupwindowCommentMySelfClickBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBottom, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llDelete, @NonNull LinearLayout llDownPic,
      @NonNull LinearLayout llReport, @NonNull RelativeLayout popupwindow,
      @NonNull RecyclerView rvFriend, @NonNull RecyclerView rvShare, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llDel = llDel;
    this.llDelete = llDelete;
    this.llDownPic = llDownPic;
    this.llReport = llReport;
    this.popupwindow = popupwindow;
    this.rvFriend = rvFriend;
    this.rvShare = rvShare;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowCommentMySelfClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not built from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowCommentMySelfClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only for layout params, and the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.popupwindow_comment_my_self_click, parent, false);
    // A null parent with attachToParent set to true fails at addView, so both must be given
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attaching, so a missing view leaves the already attached root in parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static PopupwindowCommentMySelfClickBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any break jumps past the return to the error code; a successful run returns inside the block
    // and never reaches the throw.
    missingId: {
      id = R.id.iv_close;
      // Returns null when no descendant of rootView has this id, and that null is what sends
      // control to the error path.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_down_pic;
      LinearLayout llDownPic = ViewBindings.findChildViewById(rootView, id);
      if (llDownPic == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      // ClassCastException here means the top view is not a RelativeLayout; the cast comes after
      // the seven lookups above, so a missing view among those is reported first.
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

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root fills both rootView and popupwindow.
      return new PopupwindowCommentMySelfClickBinding((RelativeLayout) rootView, ivClose, llBottom,
          llComment, llDel, llDelete, llDownPic, llReport, popupwindow, rvFriend, rvShare, vBottom);
    }
    // For example, if every lookup up to rv_friend succeeds but rv_share is missing, id holds the
    // rv_share id and the message ends with id/rv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
