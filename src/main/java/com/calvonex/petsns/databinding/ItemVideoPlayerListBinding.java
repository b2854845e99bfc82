/*
 * Inflates or binds the item_video_player_list layout and holds typed references to thirty child
 * views plus its ConstraintLayout root. Both inflate overloads end in bind. bind finds each child
 * by ID below the root in a fixed order, and only after every lookup succeeds does it call the
 * private constructor, so a returned instance never holds a null view. The first ID that cannot be
 * found stops the search and is reported by resource name in a NullPointerException. The instance
 * keeps no other state, and callers read the public final fields directly.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class ItemVideoPlayerListBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout. getRoot hands it back so callers can
   * attach or return the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar exoSeekbar;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to each view it
   * references, so several views can be shown or hidden through this one field; groupInput below
   * works the same way.
   */
  @NonNull
  public final Group groupHideSeeking;

  @NonNull
  public final Group groupInput;

  @NonNull
  public final TextView input1;

  @NonNull
  public final ImageView input2;

  @NonNull
  public final ImageView input3;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDonate;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivSc;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llSc;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvIsFollow;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScNum;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvShenhe;

  @NonNull
  public final TextView tvTitle;

  /**
   * ExoPlayer's PlayerView. This binding only locates it, and attaching a player to it is up to
   * the caller.
   */
  @NonNull
  public final PlayerView videoPlayer;

  private ItemVideoPlayerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar exoSeekbar, @NonNull Group groupHideSeeking, @NonNull Group groupInput,
      @NonNull TextView input1, @NonNull ImageView input2, @NonNull ImageView input3,
      @NonNull ImageView ivCollect, @NonNull ImageView ivDonate, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivHelp, @NonNull ImageView ivPlay, @NonNull ImageView ivReward,
      @NonNull ImageView ivSc, @NonNull ImageView ivThumb, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llSc, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llUser, @NonNull TextView tvAddress, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvIsFollow, @NonNull TextView tvLikeNum,
      @NonNull TextView tvNickname, @NonNull TextView tvScNum, @NonNull TextView tvShareNum,
      @NonNull TextView tvShenhe, @NonNull TextView tvTitle, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.exoSeekbar = exoSeekbar;
    this.groupHideSeeking = groupHideSeeking;
    this.groupInput = groupInput;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.ivCollect = ivCollect;
    this.ivDonate = ivDonate;
    this.ivHead = ivHead;
    this.ivHelp = ivHelp;
    this.ivPlay = ivPlay;
    this.ivReward = ivReward;
    this.ivSc = ivSc;
    this.ivThumb = ivThumb;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llSc = llSc;
    this.llShare = llShare;
    this.llUser = llUser;
    this.tvAddress = tvAddress;
    this.tvCommentNum = tvCommentNum;
    this.tvCurrentTime = tvCurrentTime;
    this.tvIsFollow = tvIsFollow;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvScNum = tvScNum;
    this.tvShareNum = tvShareNum;
    this.tvShenhe = tvShenhe;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the narrower ConstraintLayout instead of plain View, so callers get layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build LayoutParams for the root from, so the
    // caller must supply them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout attributes become LayoutParams, but attach is
    // always false here. Attaching, when asked, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_video_player_list, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an ID is missing the exception comes after the root has
    // already been placed in the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree already inflated from this layout. The root must be a ConstraintLayout,
   * or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemVideoPlayerListBinding bind(@NonNull View rootView) {
    // Holds the most recently tried ID, so after a break it names exactly the view that was not
    // found.
    int id;
    // The labeled block is a single failure exit. Each null lookup breaks out to the code after
    // it, and success returns from inside, so that code runs only on failure.
    missingId: {
      // Lookups stop at the first miss. For example, if iv_head is absent while the eight IDs
      // before it are present, the ninth lookup breaks out with id still R.id.iv_head, and later
      // IDs are never tried.
      id = R.id.exo_seekbar;
      SeekBar exoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (exoSeekbar == null) {
        break missingId;
      }

      id = R.id.group_hide_seeking;
      Group groupHideSeeking = ViewBindings.findChildViewById(rootView, id);
      if (groupHideSeeking == null) {
        break missingId;
      }

      id = R.id.group_input;
      Group groupInput = ViewBindings.findChildViewById(rootView, id);
      if (groupInput == null) {
        break missingId;
      }

      id = R.id.input_1;
      TextView input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input_2;
      ImageView input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.input_3;
      ImageView input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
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

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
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

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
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

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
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

      id = R.id.video_player;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The root cast happens here, last,
      // so a wrongly typed root is detected only after every child is found.
      return new ItemVideoPlayerListBinding((ConstraintLayout) rootView, exoSeekbar,
          groupHideSeeking, groupInput, input1, input2, input3, ivCollect, ivDonate, ivHead, ivHelp,
          ivPlay, ivReward, ivSc, ivThumb, llCollect, llComment, llSc, llShare, llUser, tvAddress,
          tvCommentNum, tvCurrentTime, tvIsFollow, tvLikeNum, tvNickname, tvScNum, tvShareNum,
          tvShenhe, tvTitle, videoPlayer);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout that lacks one of these IDs
    // fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
