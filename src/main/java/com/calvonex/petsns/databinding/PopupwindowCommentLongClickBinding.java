/*
 * Wraps the popupwindow_comment_long_click layout so callers reach its views through typed final
 * fields instead of repeated lookups. Callers either call inflate, which builds the view tree and
 * hands it to bind, or call bind on a tree they already hold. bind looks up each required child by
 * id, casts the root to RelativeLayout and passes everything to the private constructor. The first
 * child that cannot be found ends bind with a NullPointerException naming that id, so a returned
 * binding has a non-null view in every looked-up field.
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

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding keeps pointing at the same fifteen views for its whole life.
 */
public final class PopupwindowCommentLongClickBinding implements ViewBinding {
  /**
   * Holds the same object as popupwindow; it is kept private and handed out through getRoot to
   * satisfy ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView copyTv;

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
   * Not found by id: bind stores the root view itself here, so popupwindow and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView senderTv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final View vBottom;

  /**
   * Only stores references; bind, its sole caller, has already checked every looked-up view for
   * null.
   */
  private PopupwindowCommentLongClickBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView copyTv, @NonNull ImageView ivClose, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llDel, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llDownPic, @NonNull LinearLayout llReport,
      @NonNull RelativeLayout popupwindow, @NonNull RecyclerView rvFriend,
      @NonNull RecyclerView rvShare, @NonNull TextView senderTv, @NonNull TextView tvClose,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.copyTv = copyTv;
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
    this.senderTv = senderTv;
    this.tvClose = tvClose;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowCommentLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root from a parent, and
    // nothing is attached, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowCommentLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches; parent is still given so the root
    // gets layout params built from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.popupwindow_comment_long_click, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static PopupwindowCommentLongClickBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block gives one exit for failure: any failed lookup breaks out to the code after
    // it, while success returns from inside, so the throw below is reached only through a break.
    missingId: {
      id = R.id.copy_tv;
      // findChildViewById looks among rootView's descendants, not rootView itself, and returns
      // null when no view carries the id; a view of another class under this id fails with
      // ClassCastException instead.
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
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

      // The cast throws ClassCastException if the top view is not a RelativeLayout, and it is
      // reached only after the eight lookups above have succeeded.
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

      id = R.id.sender_tv;
      TextView senderTv = ViewBindings.findChildViewById(rootView, id);
      if (senderTv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as popupwindow, which is why both fields name
      // one object.
      return new PopupwindowCommentLongClickBinding((RelativeLayout) rootView, copyTv, ivClose,
          llBottom, llComment, llDel, llDelete, llDownPic, llReport, popupwindow, rvFriend, rvShare,
          senderTv, tvClose, vBottom);
    }
    // id still holds the lookup that failed: if copy_tv through ll_del are found but ll_delete is
    // not, the name is the one for ll_delete, ending in id/ll_delete, and later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
