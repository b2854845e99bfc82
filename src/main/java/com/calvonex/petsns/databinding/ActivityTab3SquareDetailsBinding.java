/*
 * Binds the activity_tab3_square_details layout to an object holding thirty-one typed child
 * references under a RelativeLayout root, one of them a nested binding for an included layout.
 * Callers inflate through either inflate overload, both of which end in bind, or call bind on a
 * root they already inflated. bind looks up each id in a fixed order, stops at the first absent
 * one and throws with its resource name, so a built instance holds no null field. The
 * ll_empty_comment entry differs from the rest: the view found there goes through
 * LayoutEmptyCommentBinding.bind, and the resulting binding, not the view, is stored.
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
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.aitEditText.AitEditText;

/**
 * A view binding for the layout "activity_tab3_square_details.xml". Provides access to IDs
 * in the layout and inflation methods for creating {@link ViewBinding} instances.
 */
public final class ActivityTab3SquareDetailsBinding implements ViewBinding {
  /**
   * Top-level view; bind casts the given root to RelativeLayout, and only after every child lookup
   * has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AitEditText, so the view under et_contents must be of that class; any other class
   * fails with ClassCastException during bind rather than with the missing-view message.
   */
  @NonNull
  public final AitEditText etContents;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ImageView ivAite;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCommentPic;

  @NonNull
  public final ImageView ivDelPic;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSc;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Holds a binding object rather than a View: bind wraps the view found under ll_empty_comment,
   * so callers reach the included layout's views through the members of that binding.
   */
  @NonNull
  public final LayoutEmptyCommentBinding llEmptyComment;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llSc;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout mLayTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlyCommentPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentListBottom;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvEdit;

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

  /**
   * Only bind calls this, so every argument has already passed a null check. Most parameters share
   * ImageView, TextView or LinearLayout types, so the order here must match the call at the end of
   * bind; a swap would compile and quietly wire one view to another field.
   */
  private ActivityTab3SquareDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AitEditText etContents, @NonNull ImageView ivAddPic, @NonNull ImageView ivAite,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull ImageView ivCommentPic,
      @NonNull ImageView ivDelPic, @NonNull CircleImageView ivHead, @NonNull ImageView ivMore,
      @NonNull ImageView ivSc, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llComments, @NonNull LinearLayout llEdit,
      @NonNull LayoutEmptyCommentBinding llEmptyComment, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llSc, @NonNull LinearLayout llShare, @NonNull LinearLayout mLayTitle,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlyCommentPic,
      @NonNull TextView tvAddress, @NonNull TextView tvCommentListBottom,
      @NonNull TextView tvCommentNum, @NonNull TextView tvEdit, @NonNull TextView tvIsFollow,
      @NonNull TextView tvLikeNum, @NonNull TextView tvNickname, @NonNull TextView tvScNum,
      @NonNull TextView tvSend, @NonNull TextView tvShareNum) {
    this.rootView = rootView;
    this.etContents = etContents;
    this.ivAddPic = ivAddPic;
    this.ivAite = ivAite;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivCommentPic = ivCommentPic;
    this.ivDelPic = ivDelPic;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivSc = ivSc;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llComments = llComments;
    this.llEdit = llEdit;
    this.llEmptyComment = llEmptyComment;
    this.llOther = llOther;
    this.llSc = llSc;
    this.llShare = llShare;
    this.mLayTitle = mLayTitle;
    this.mRecyclerView = mRecyclerView;
    this.rlyCommentPic = rlyCommentPic;
    this.tvAddress = tvAddress;
    this.tvCommentListBottom = tvCommentListBottom;
    this.tvCommentNum = tvCommentNum;
    this.tvEdit = tvEdit;
    this.tvIsFollow = tvIsFollow;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvScNum = tvScNum;
    this.tvSend = tvSend;
    this.tvShareNum = tvShareNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call; the covariant RelativeLayout return type spares
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static ActivityTab3SquareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab3SquareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false, so parent, when present, only lends layout parameters to
    // the root; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_tab3_square_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      // For example, inflate(inflater, container, true) inflates, appends the root to container,
      // then binds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab3SquareDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters; if iv_back and tv_send were
      // both absent, the exception names iv_back, the fourth lookup, and nothing after it is
      // searched.
      id = R.id.et_contents;
      // The generic lookup is cast on assignment, so a view of the wrong class under an id throws
      // ClassCastException at that line, not through the break below.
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_sc;
      ImageView ivSc = ViewBindings.findChildViewById(rootView, id);
      if (ivSc == null) {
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

      id = R.id.ll_comments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_empty_comment;
      // Fetched as a plain View because it only serves as the root handed to the nested binding;
      // this null check covers that root alone.
      View llEmptyComment = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyComment == null) {
        break missingId;
      }
      // Wrapping happens before id moves on to ll_other, and anything
      // LayoutEmptyCommentBinding.bind throws propagates from that call directly rather than
      // through the missingId block below.
      LayoutEmptyCommentBinding binding_llEmptyComment = LayoutEmptyCommentBinding.bind(llEmptyComment);

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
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

      id = R.id.mLayTitle;
      LinearLayout mLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLayTitle == null) {
        break missingId;
      }

      // mRecyclerView is found here by its own id; the same id name is also bound by the
      // comment-setting binding, but each lookup only searches the root passed to its own bind.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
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

      id = R.id.tv_comment_list_bottom;
      TextView tvCommentListBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentListBottom == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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

      // Reached only after all thirty-one checks pass; the RelativeLayout cast comes last, so a
      // root of another type raises ClassCastException instead of the missing-view message. The
      // argument order must line up with the constructor's parameters.
      return new ActivityTab3SquareDetailsBinding((RelativeLayout) rootView, etContents, ivAddPic,
          ivAite, ivBack, ivCollect, ivCommentPic, ivDelPic, ivHead, ivMore, ivSc, llBottom,
          llCollect, llComments, llEdit, binding_llEmptyComment, llOther, llSc, llShare, mLayTitle,
          mRecyclerView, rlyCommentPic, tvAddress, tvCommentListBottom, tvCommentNum, tvEdit,
          tvIsFollow, tvLikeNum, tvNickname, tvScNum, tvSend, tvShareNum);
    }
    // getResourceName gives the full name, such as com.calvonex.petsns:id/iv_back, so the message
    // points at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a layout that
    // lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
