/*
 * Binds the activity_tab5_fans_set_nickname layout, a LinearLayout root holding an EditText, a
 * CircleImageView and two TextViews. inflate builds the tree, then bind finds the four children by
 * id and passes them, with the root, to the private constructor. A missing child makes bind throw,
 * so no binding exists without all four views.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class ActivityTab5FansSetNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  /**
   * Typed as CircleImageView, so the lookup throws ClassCastException if iv_head resolves to
   * another view class.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSubmit;

  private ActivityTab5FansSetNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull CircleImageView ivHead, @NonNull TextView tvNickname,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivHead = ivHead;
    this.tvNickname = tvNickname;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5FansSetNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5FansSetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_tab5_fans_set_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5FansSetNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is et_remark, iv_head, tv_nickname, tv_submit. For example, if tv_nickname is missing,
    // id holds R.id.tv_nickname when the block is left, and tv_submit is not checked.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityTab5FansSetNicknameBinding((LinearLayout) rootView, etRemark, ivHead,
          tvNickname, tvSubmit);
    }
    // The id of the first missing view is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
