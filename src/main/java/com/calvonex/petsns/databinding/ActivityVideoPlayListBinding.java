/*
 * Wraps the activity_video_play_list layout so callers get typed, non-null references to its views
 * instead of looking them up by ID. inflate builds the view tree and passes the root to bind. bind
 * finds each required child in a fixed order, wraps the layout_empty_comment child in its own
 * binding, and hands everything to the private constructor. bind also accepts a tree inflated
 * elsewhere, but it throws if the root is not a ConstraintLayout or if any required ID is absent.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.aitEditText.AitEditText;

public final class ActivityVideoPlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AitEditText etContents;

  @NonNull
  public final FrameLayout flToolBar;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ImageView ivAite;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseComment;

  @NonNull
  public final ImageView ivCommentPic;

  @NonNull
  public final ImageView ivDelPic;

  @NonNull
  public final ImageView ivMore;

  /**
   * Holds a nested binding for the included empty-comment layout rather than a view; bind builds
   * it with LayoutEmptyCommentBinding.bind.
   */
  @NonNull
  public final LayoutEmptyCommentBinding layoutEmptyComment;

  @NonNull
  public final LinearLayout llCommentBottom;

  @NonNull
  public final LinearLayout llCommentMore;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Not looked up by ID: bind assigns the root cast to ConstraintLayout, so main and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlyCommentPic;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvWindowCommentNum;

  @NonNull
  public final RecyclerView videoRecyclerView;

  @NonNull
  public final View viewMask;

  /**
   * Private, so instances come only from bind, which passes arguments it has already checked for
   * null.
   */
  private ActivityVideoPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AitEditText etContents, @NonNull FrameLayout flToolBar, @NonNull ImageView ivAddPic,
      @NonNull ImageView ivAite, @NonNull ImageView ivBack, @NonNull ImageView ivCloseComment,
      @NonNull ImageView ivCommentPic, @NonNull ImageView ivDelPic, @NonNull ImageView ivMore,
      @NonNull LayoutEmptyCommentBinding layoutEmptyComment, @NonNull LinearLayout llCommentBottom,
      @NonNull LinearLayout llCommentMore, @NonNull RecyclerView mRecyclerView,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlyCommentPic,
      @NonNull TextView tvPublish, @NonNull TextView tvSend, @NonNull TextView tvWindowCommentNum,
      @NonNull RecyclerView videoRecyclerView, @NonNull View viewMask) {
    this.rootView = rootView;
    this.etContents = etContents;
    this.flToolBar = flToolBar;
    this.ivAddPic = ivAddPic;
    this.ivAite = ivAite;
    this.ivBack = ivBack;
    this.ivCloseComment = ivCloseComment;
    this.ivCommentPic = ivCommentPic;
    this.ivDelPic = ivDelPic;
    this.ivMore = ivMore;
    this.layoutEmptyComment = layoutEmptyComment;
    this.llCommentBottom = llCommentBottom;
    this.llCommentMore = llCommentMore;
    this.mRecyclerView = mRecyclerView;
    this.main = main;
    this.rlyCommentPic = rlyCommentPic;
    this.tvPublish = tvPublish;
    this.tvSend = tvSend;
    this.tvWindowCommentNum = tvWindowCommentNum;
    this.videoRecyclerView = videoRecyclerView;
    this.viewMask = viewMask;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
   * turned into layout params.
   */
  @NonNull
  public static ActivityVideoPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when a parent is given: the parent still supplies
    // layout params for the root, and inflate returns the new root instead of the parent.
    // Attaching, when asked for, is done just below.
    View root = inflater.inflate(R.layout.activity_video_play_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same checks as a direct bind call, so a layout missing an ID
    // fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID is reported.
    int id;
    // A successful pass returns from inside the block; the lines after it are reached only through
    // a break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.et_contents;
      // findChildViewById searches below rootView and returns null when nothing has the ID; a view
      // of another class with this ID fails at the assignment with ClassCastException.
      AitEditText etContents = ViewBindings.findChildViewById(rootView, id);
      if (etContents == null) {
        break missingId;
      }

      id = R.id.fl_tool_bar;
      FrameLayout flToolBar = ViewBindings.findChildViewById(rootView, id);
      if (flToolBar == null) {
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

      id = R.id.iv_close_comment;
      ImageView ivCloseComment = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseComment == null) {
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

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_empty_comment;
      // Looked up as a plain View first, so an absent include is reported under this ID before the
      // nested binding is built.
      View layoutEmptyComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyComment == null) {
        break missingId;
      }
      LayoutEmptyCommentBinding binding_layoutEmptyComment = LayoutEmptyCommentBinding
          .bind(layoutEmptyComment);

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

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below
      // rootView; a root of another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rly_comment_pic;
      RelativeLayout rlyCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (rlyCommentPic == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_window_comment_num;
      TextView tvWindowCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowCommentNum == null) {
        break missingId;
      }

      id = R.id.video_recycler_view;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      return new ActivityVideoPlayListBinding((ConstraintLayout) rootView, etContents, flToolBar,
          ivAddPic, ivAite, ivBack, ivCloseComment, ivCommentPic, ivDelPic, ivMore,
          binding_layoutEmptyComment, llCommentBottom, llCommentMore, mRecyclerView, main,
          rlyCommentPic, tvPublish, tvSend, tvWindowCommentNum, videoRecyclerView, viewMask);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // tv_send is the first view not found, the message ends in id/tv_send instead of showing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view as an unchecked failure at bind time rather than as a null field
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
