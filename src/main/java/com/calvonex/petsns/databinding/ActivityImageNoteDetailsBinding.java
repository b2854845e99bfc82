/*
 * Holds typed references to the views of the activity_image_note_details layout, so callers reach
 * them through fields instead of repeated lookups. Every instance comes from one path: either
 * inflate method turns the layout resource into a view tree, may add it to a parent, and hands the
 * root to bind. bind resolves each required child id in a fixed order and calls the private
 * constructor only once all of them are found. A single missing id stops bind with a
 * NullPointerException naming that id, so a returned instance has every field filled. The
 * empty-comment section is held as its own nested binding rather than as a raw view.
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
 * Every field is final and set once by the constructor, so inflating the layout again needs a new
 * binding rather than reassigning views.
 */
public final class ActivityImageNoteDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the
   * incoming view to RelativeLayout, so the layout's top-level element must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AitEditText etContents;

  @NonNull
  public final LinearLayout headView;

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
  public final ImageView ivDonate;

  /**
   * Typed as CircleImageView, so the iv_head element in the layout must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivSc;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Unlike the other fields this holds a binding, not a view; it wraps the ll_empty_comment view
   * that bind finds.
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

  /**
   * Declared as plain View, so any element type carrying the mViewTranslucent id satisfies bind,
   * and only View methods are available without a cast.
   */
  @NonNull
  public final View mViewTranslucent;

  @NonNull
  public final RelativeLayout rlyCommentPic;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentListBottom;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentNumTop;

  @NonNull
  public final TextView tvContent;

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

  @NonNull
  public final TextView tvShenhe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to create an instance; the argument order must match the
   * call in bind exactly, since many parameters share a type and a swapped pair would compile but
   * wire the wrong views.
   */
  private ActivityImageNoteDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AitEditText etContents, @NonNull LinearLayout headView, @NonNull ImageView ivAddPic,
      @NonNull ImageView ivAite, @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCommentPic, @NonNull ImageView ivDelPic, @NonNull ImageView ivDonate,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivHelp, @NonNull ImageView ivMore,
      @NonNull ImageView ivReward, @NonNull ImageView ivSc, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llComments,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEdit,
      @NonNull LayoutEmptyCommentBinding llEmptyComment, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llSc, @NonNull LinearLayout llShare, @NonNull LinearLayout mLayTitle,
      @NonNull View mViewTranslucent, @NonNull RelativeLayout rlyCommentPic,
      @NonNull RecyclerView rvCommentList, @NonNull RecyclerView rvImageList,
      @NonNull RecyclerView rvIndex, @NonNull TextView tvAddress,
      @NonNull TextView tvCommentListBottom, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCommentNumTop, @NonNull TextView tvContent, @NonNull TextView tvEdit,
      @NonNull TextView tvIsFollow, @NonNull TextView tvLikeNum, @NonNull TextView tvNickname,
      @NonNull TextView tvScNum, @NonNull TextView tvSend, @NonNull TextView tvShareNum,
      @NonNull TextView tvShenhe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContents = etContents;
    this.headView = headView;
    this.ivAddPic = ivAddPic;
    this.ivAite = ivAite;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivCommentPic = ivCommentPic;
    this.ivDelPic = ivDelPic;
    this.ivDonate = ivDonate;
    this.ivHead = ivHead;
    this.ivHelp = ivHelp;
    this.ivMore = ivMore;
    this.ivReward = ivReward;
    this.ivSc = ivSc;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llComments = llComments;
    this.llContent = llContent;
    this.llEdit = llEdit;
    this.llEmptyComment = llEmptyComment;
    this.llOther = llOther;
    this.llSc = llSc;
    this.llShare = llShare;
    this.mLayTitle = mLayTitle;
    this.mViewTranslucent = mViewTranslucent;
    this.rlyCommentPic = rlyCommentPic;
    this.rvCommentList = rvCommentList;
    this.rvImageList = rvImageList;
    this.rvIndex = rvIndex;
    this.tvAddress = tvAddress;
    this.tvCommentListBottom = tvCommentListBottom;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentNumTop = tvCommentNumTop;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvIsFollow = tvIsFollow;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvScNum = tvScNum;
    this.tvSend = tvSend;
    this.tvShareNum = tvShareNum;
    this.tvShenhe = tvShenhe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, already narrowed from View, so callers
    // can pass it to setContentView or use RelativeLayout methods directly.
    return rootView;
  }

  @NonNull
  public static ActivityImageNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching: the root comes back detached, no parent's layout
    // parameters are applied, and the caller places it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters for
    // the root; attaching is done separately below, so that the root view, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.activity_image_note_details, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child id under rootView, in the same order as the fields are declared,
   * and builds the binding only when all of them exist.
   */
  @NonNull
  public static ActivityImageNoteDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight past the return while id still names
    // the view that was not found; a successful run returns from inside the block and never
    // reaches the error path.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error reports only
      // the first of them, here et_contents if that one is gone.
      id = R.id.et_contents;
      // findChildViewById returns a generic type, so the assignment to AitEditText checks the
      // view's class; a view with this id but another class throws ClassCastException instead of
      // taking the missing-id path.
      AitEditText etContents = ViewBindings.findChildViewById(rootView, id);
      if (etContents == null) {
        break missingId;
      }

      id = R.id.head_view;
      LinearLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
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

      id = R.id.iv_donate;
      ImageView ivDonate = ViewBindings.findChildViewById(rootView, id);
      if (ivDonate == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_empty_comment;
      // Looked up as a plain View because it is handed to the nested binding below rather than
      // stored directly.
      View llEmptyComment = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyComment == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root view is found, before the remaining
      // lookups; the constructor stores this binding, not the raw view.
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

      id = R.id.mViewTranslucent;
      // Any View subclass passes this check, since the local is typed as View.
      View mViewTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (mViewTranslucent == null) {
        break missingId;
      }

      id = R.id.rly_comment_pic;
      RelativeLayout rlyCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (rlyCommentPic == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.rv_image_list;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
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

      id = R.id.tv_comment_num_top;
      TextView tvCommentNumTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_shenhe;
      TextView tvShenhe = ViewBindings.findChildViewById(rootView, id);
      if (tvShenhe == null) {
        break missingId;
      }

      // Last required lookup; reaching the line after it means every id was found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed, so a root of another
      // class fails with ClassCastException rather than with the missing-id message.
      return new ActivityImageNoteDetailsBinding((RelativeLayout) rootView, etContents, headView,
          ivAddPic, ivAite, ivBack, ivCollect, ivCommentPic, ivDelPic, ivDonate, ivHead, ivHelp,
          ivMore, ivReward, ivSc, llBottom, llCollect, llComments, llContent, llEdit,
          binding_llEmptyComment, llOther, llSc, llShare, mLayTitle, mViewTranslucent, rlyCommentPic,
          rvCommentList, rvImageList, rvIndex, tvAddress, tvCommentListBottom, tvCommentNum,
          tvCommentNumTop, tvContent, tvEdit, tvIsFollow, tvLikeNum, tvNickname, tvScNum, tvSend,
          tvShareNum, tvShenhe, tvTitle);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry; for example
    // a missing tv_title gives com.calvonex.petsns:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The message then reads Missing required view with ID: com.calvonex.petsns:id/tv_title,
    // thrown as an unchecked NullPointerException, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
