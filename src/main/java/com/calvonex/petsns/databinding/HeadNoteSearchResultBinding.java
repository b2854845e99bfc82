/*
 * Wraps the head_note_search_result layout so callers get typed, non-null references to its views
 * instead of calling findViewById themselves. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child id in a fixed order. It either builds an
 * instance from all of them or throws a NullPointerException naming the first id it could not
 * find. The root must be a LinearLayout, and it is held twice: as rootView for getRoot and as the
 * public llHeadAll field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Only bind creates instances, because the constructor is private, so every field of a returned
 * binding refers to a view that was actually found under one root.
 */
public final class HeadNoteSearchResultBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns it, and llHeadAll points to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView iv1;

  @NonNull
  public final RoundedImageView iv2;

  @NonNull
  public final RoundedImageView iv3;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLike1;

  @NonNull
  public final ImageView ivLike2;

  @NonNull
  public final ImageView ivLike3;

  /**
   * Not a child lookup: bind assigns the root view itself here, so llHeadAll and getRoot() are the
   * same view.
   */
  @NonNull
  public final LinearLayout llHeadAll;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout relaNote1;

  @NonNull
  public final RelativeLayout relaNote2;

  @NonNull
  public final RelativeLayout relaNote3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAdd;

  /**
   * Typed ImageView, as are tvCs1 and tvCs2, so only ImageView methods apply to these three
   * fields.
   */
  @NonNull
  public final ImageView tvCs;

  @NonNull
  public final ImageView tvCs1;

  @NonNull
  public final ImageView tvCs2;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  /**
   * Stores views that bind has already checked; it does no lookups or null checks of its own.
   */
  private HeadNoteSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView iv1, @NonNull RoundedImageView iv2, @NonNull RoundedImageView iv3,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivLike1, @NonNull ImageView ivLike2,
      @NonNull ImageView ivLike3, @NonNull LinearLayout llHeadAll, @NonNull LinearLayout llLayout,
      @NonNull RelativeLayout relaNote1, @NonNull RelativeLayout relaNote2,
      @NonNull RelativeLayout relaNote3, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAdd, @NonNull ImageView tvCs,
      @NonNull ImageView tvCs1, @NonNull ImageView tvCs2, @NonNull TextView tvDistance,
      @NonNull TextView tvNickname, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivHead = ivHead;
    this.ivLike1 = ivLike1;
    this.ivLike2 = ivLike2;
    this.ivLike3 = ivLike3;
    this.llHeadAll = llHeadAll;
    this.llLayout = llLayout;
    this.relaNote1 = relaNote1;
    this.relaNote2 = relaNote2;
    this.relaNote3 = relaNote3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAdd = tvAdd;
    this.tvCs = tvCs;
    this.tvCs1 = tvCs1;
    this.tvCs2 = tvCs2;
    this.tvDistance = tvDistance;
    this.tvNickname = tvNickname;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent layout params and the
   * view is not attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static HeadNoteSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadNoteSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent. It still returns the layout root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.head_note_search_result, parent, false);
    // Attaching is done by hand after inflation; parent is dereferenced here, so it must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, and only the first missing id is reported. For example, if
   * both iv_2 and tv_1 are absent, the exception names iv_2 and tv_1 is never searched for.
   */
  @NonNull
  public static HeadNoteSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.iv_1;
      // findChildViewById is generic and its type is inferred from the variable, so a view of
      // another class carrying this id fails with ClassCastException rather than the missing-view
      // exception.
      RoundedImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      RoundedImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      RoundedImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like_1;
      ImageView ivLike1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike1 == null) {
        break missingId;
      }

      id = R.id.iv_like_2;
      ImageView ivLike2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike2 == null) {
        break missingId;
      }

      id = R.id.iv_like_3;
      ImageView ivLike3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout fails here with
      // ClassCastException, after the earlier lookups have already passed.
      LinearLayout llHeadAll = (LinearLayout) rootView;

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rela_note_1;
      RelativeLayout relaNote1 = ViewBindings.findChildViewById(rootView, id);
      if (relaNote1 == null) {
        break missingId;
      }

      id = R.id.rela_note_2;
      RelativeLayout relaNote2 = ViewBindings.findChildViewById(rootView, id);
      if (relaNote2 == null) {
        break missingId;
      }

      id = R.id.rela_note_3;
      RelativeLayout relaNote3 = ViewBindings.findChildViewById(rootView, id);
      if (relaNote3 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cs;
      ImageView tvCs = ViewBindings.findChildViewById(rootView, id);
      if (tvCs == null) {
        break missingId;
      }

      id = R.id.tv_cs_1;
      ImageView tvCs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCs1 == null) {
        break missingId;
      }

      id = R.id.tv_cs_2;
      ImageView tvCs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCs2 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new HeadNoteSearchResultBinding((LinearLayout) rootView, iv1, iv2, iv3, ivHead,
          ivLike1, ivLike2, ivLike3, llHeadAll, llLayout, relaNote1, relaNote2, relaNote3, tv1, tv2,
          tv3, tvAdd, tvCs, tvCs1, tvCs2, tvDistance, tvNickname, tvNum1, tvNum2, tvNum3, tvTime1,
          tvTime2, tvTime3);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any one required id cannot be bound by this class at all; there is no
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
