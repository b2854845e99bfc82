/*
 * Binds an item row whose ConstraintLayout root holds a ShapeableImageView, a LinearLayout and
 * seven text views. bind resolves the nine children one by one inside a labelled block, in the
 * order the fields are declared. The first child not found breaks out with id holding its resource
 * ID, and that ID's resource name goes into the thrown exception. No field aliases the root, so
 * the root is cast only when the binding is constructed.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvonex.petsns.R;

public final class ItemAskAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShapeableImageView comes from the Material Components library; the lookup fails with
   * ClassCastException if this ID holds a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCx;

  @NonNull
  public final TextView tvCxStart;

  @NonNull
  public final TextView tvPz;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  private ItemAskAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull LinearLayout llComment,
      @NonNull TextView tvAge, @NonNull TextView tvCommentNum, @NonNull TextView tvCx,
      @NonNull TextView tvCxStart, @NonNull TextView tvPz, @NonNull TextView tvStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llComment = llComment;
    this.tvAge = tvAge;
    this.tvCommentNum = tvCommentNum;
    this.tvCx = tvCx;
    this.tvCxStart = tvCxStart;
    this.tvPz = tvPz;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the row gets no parent layout parameters during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row is not added during inflation; a given parent only provides
    // layout parameters, and addView attaches the row when asked.
    View root = inflater.inflate(R.layout.item_ask_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so after a break id names the missing child; with all nine
    // present the block returns and the code after it is skipped.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_cx;
      TextView tvCx = ViewBindings.findChildViewById(rootView, id);
      if (tvCx == null) {
        break missingId;
      }

      id = R.id.tv_cx_start;
      TextView tvCxStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCxStart == null) {
        break missingId;
      }

      id = R.id.tv_pz;
      TextView tvPz = ViewBindings.findChildViewById(rootView, id);
      if (tvPz == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, so a root of the wrong type is found only
      // after all nine children were found.
      return new ItemAskAnswerBinding((ConstraintLayout) rootView, ivIcon, llComment, tvAge,
          tvCommentNum, tvCx, tvCxStart, tvPz, tvStart, tvTitle);
    }
    // Message names the resource, such as com.calvonex.petsns:id/tv_cx_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
