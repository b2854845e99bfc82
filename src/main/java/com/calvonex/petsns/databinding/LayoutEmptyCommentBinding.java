/*
 * Binds the two text views of the layout_empty_comment layout, whose root is a LinearLayout, to
 * final fields. Both inflate overloads inflate that layout and hand its root to bind. bind fails
 * fast with a NullPointerException naming the first absent id rather than returning a partial
 * binding.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

@SuppressWarnings("ALL")
public final class LayoutEmptyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyComment;

  @NonNull
  public final TextView tvEmptyCommentShare;

  private LayoutEmptyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyComment, @NonNull TextView tvEmptyCommentShare) {
    this.rootView = rootView;
    this.tvEmptyComment = tvEmptyComment;
    this.tvEmptyCommentShare = tvEmptyCommentShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the returned view is
    // the layout root itself. The add happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_empty_comment is missing, tv_empty_comment_share is never looked up, and the message
      // names tv_empty_comment.
      id = R.id.tv_empty_comment;
      TextView tvEmptyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyComment == null) {
        break missingId;
      }

      id = R.id.tv_empty_comment_share;
      TextView tvEmptyCommentShare = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCommentShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutEmptyCommentBinding((LinearLayout) rootView, tvEmptyComment,
          tvEmptyCommentShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
