/*
 * Binds the fans list row, giving callers typed access to its avatar, two icons, head container
 * and three texts. inflate creates the layout and passes it to bind, which can also be called
 * directly on an existing row view. bind looks up all seven children in a fixed order and builds
 * the binding only when every one is present, so its fields are never null.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class ItemTab5FansBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout with another root type
   * cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTimes;

  private ItemTab5FansBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFans,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivMore, @NonNull LinearLayout llHead,
      @NonNull TextView tvAttention, @NonNull TextView tvNickname, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.ivFans = ivFans;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llHead = llHead;
    this.tvAttention = tvAttention;
    this.tvNickname = tvNickname;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5FansBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, for rows that are added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5FansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflation never adds the view itself; parent is still passed
    // so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.item_tab5_fans, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5FansBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_fans;
      // Searches below the root only; the target type comes from the assignment, so a view of a
      // different class under iv_fans throws ClassCastException.
      ImageView ivFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFans == null) {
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

      id = R.id.ll_head;
      // llHead is a separate child here, unlike rows whose container field is the root itself.
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast is the last step that can still fail.
      return new ItemTab5FansBinding((LinearLayout) rootView, ivFans, ivHead, ivMore, llHead,
          tvAttention, tvNickname, tvTimes);
    }
    // id is the first lookup that returned null; with iv_more and tv_times both absent, the
    // message names iv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
