/*
 * Binds the views of the layout activity_tab3_square_details_video to typed public fields, so
 * callers can use them without their own findViewById calls. Callers get an instance from one of
 * the inflate methods or from bind. Both inflate methods end in bind, which looks up thirty-one
 * views by id in a fixed order and passes them to the private constructor. If any view is absent,
 * bind throws instead of returning a partial binding. The instance only holds references, and each
 * one is set once.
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

import cn.jzvd.JzvdStd;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.aitEditText.AitEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each instance is tied to one inflated view tree: every field points into the tree under
 * rootView, so the binding should not outlive that tree.
 */
public final class ActivityTab3SquareDetailsVideoBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; bind casts the passed view to RelativeLayout,
   * so a layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AitEditText, so the generic lookup in bind is checked against this type at
   * assignment; a view of another class under et_contents throws ClassCastException.
   */
  @NonNull
  public final AitEditText etContents;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ImageView ivAite;

  @NonNull
  public final ImageView ivCloseComment;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCommentPic;

  @NonNull
  public final ImageView ivDelPic;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSc;

  /**
   * Filled from jz_video; like every public field here it is final and assigned only by the
   * constructor.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentBottom;

  @NonNull
  public final LinearLayout llCommentMore;

  @NonNull
  public final LinearLayout llSc;

  @NonNull
  public final LinearLayout llShare;

  /**
   * The id mRecyclerView is an app-wide R.id constant, so the same value is looked up by the
   * nearby location and report bindings too.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlyCommentPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvIsFollow;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvShenhe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWindowCommentNum;

  /**
   * Private, so bind is the only way to build an instance; bind calls it only after every lookup
   * is non-null, and the argument order must match that call exactly.
   */
  private ActivityTab3SquareDetailsVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AitEditText etContents, @NonNull ImageView ivAddPic, @NonNull ImageView ivAite,
      @NonNull ImageView ivCloseComment, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCommentPic, @NonNull ImageView ivDelPic, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivSc, @NonNull JzvdStd jzVideo, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentBottom, @NonNull LinearLayout llCommentMore,
      @NonNull LinearLayout llSc, @NonNull LinearLayout llShare, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlyCommentPic,
      @NonNull TextView tvAddress, @NonNull TextView tvCommentNum, @NonNull TextView tvIsFollow,
      @NonNull TextView tvLikeNum, @NonNull TextView tvNickname, @NonNull TextView tvScNum,
      @NonNull TextView tvSend, @NonNull TextView tvShareNum, @NonNull TextView tvShenhe,
      @NonNull TextView tvTitle, @NonNull TextView tvWindowCommentNum) {
    this.rootView = rootView;
    this.etContents = etContents;
    this.ivAddPic = ivAddPic;
    this.ivAite = ivAite;
    this.ivCloseComment = ivCloseComment;
    this.ivCollect = ivCollect;
    this.ivCommentPic = ivCommentPic;
    this.ivDelPic = ivDelPic;
    this.ivHead = ivHead;
    this.ivSc = ivSc;
    this.jzVideo = jzVideo;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llCommentBottom = llCommentBottom;
    this.llCommentMore = llCommentMore;
    this.llSc = llSc;
    this.llShare = llShare;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rlyCommentPic = rlyCommentPic;
    this.tvAddress = tvAddress;
    this.tvCommentNum = tvCommentNum;
    this.tvIsFollow = tvIsFollow;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvScNum = tvScNum;
    this.tvSend = tvSend;
    this.tvShareNum = tvShareNum;
    this.tvShenhe = tvShenhe;
    this.tvTitle = tvTitle;
    this.tvWindowCommentNum = tvWindowCommentNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityTab3SquareDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against any
    // container and the view is not attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab3SquareDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attachToRoot is
    // false so the call returns the layout's own root rather than the parent, which bind needs to
    // cast and search.
    View root = inflater.inflate(R.layout.activity_tab3_square_details_video, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Lookups start from root, so attaching first does not change which views bind finds.
    return bind(root);
  }

  /**
   * Works on any already-inflated copy of this layout, not only one from inflate; it fails fast on
   * the first missing id rather than collecting all of them.
   */
  @NonNull
  public static ActivityTab3SquareDetailsVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.et_contents;
      // findChildViewById is generic, so the declared local type decides which class the found
      // view must have.
      AitEditText etContents = ViewBindings.findChildViewById(rootView, id);
      if (etContents == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_aite;
      ImageView ivAite = ViewBindings.findChildViewById(rootView, id);
      if (ivAite == null) {
        break missingId;
      }

      id = R.id.iv_close_comment;
      ImageView ivCloseComment = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseComment == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic;
      ImageView ivCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPic == null) {
        break missingId;
      }

      id = R.id.iv_del_pic;
      ImageView ivDelPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDelPic == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sc;
      ImageView ivSc = ViewBindings.findChildViewById(rootView, id);
      if (ivSc == null) {
        break missingId;
      }

      // The checks run in declaration order, so if both iv_sc and jz_video are missing, id still
      // holds iv_sc when the block is left and that name is the one reported.
      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_bottom;
      LinearLayout llCommentBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCommentBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment_more;
      LinearLayout llCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (llCommentMore == null) {
        break missingId;
      }

      id = R.id.ll_sc;
      LinearLayout llSc = ViewBindings.findChildViewById(rootView, id);
      if (llSc == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The refresh container is required like any other view; a layout without refreshLayout
      // cannot be bound even if the list itself is present.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rly_comment_pic;
      RelativeLayout rlyCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (rlyCommentPic == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_is_follow;
      TextView tvIsFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFollow == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sc_num;
      TextView tvScNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_shenhe;
      TextView tvShenhe = ViewBindings.findChildViewById(rootView, id);
      if (tvShenhe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_window_comment_num;
      TextView tvWindowCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowCommentNum == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityTab3SquareDetailsVideoBinding((RelativeLayout) rootView, etContents,
          ivAddPic, ivAite, ivCloseComment, ivCollect, ivCommentPic, ivDelPic, ivHead, ivSc, jzVideo,
          llBottom, llCollect, llComment, llCommentBottom, llCommentMore, llSc, llShare,
          mRecyclerView, refreshLayout, rlyCommentPic, tvAddress, tvCommentNum, tvIsFollow,
          tvLikeNum, tvNickname, tvScNum, tvSend, tvShareNum, tvShenhe, tvTitle,
          tvWindowCommentNum);
    }
    // Resolves the numeric id to its full resource name, in the package:type/entry form, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
