/*
 * Binds the item_tab5_mine_post layout to nine typed children: a cover image, two inner
 * LinearLayouts, a RecyclerView and five texts. inflate creates the tree detached, adds it to
 * parent on request, and hands it to bind. bind looks up each child by id in a fixed order and
 * throws on the first missing one. The returned holder only keeps final references, so any adapter
 * or layout manager for rvHead has to be set by the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemTab5MinePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Found by ll_layout among the root's descendants, so it is a different view from the root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Nested list; the binding only finds it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemTab5MinePostBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llUser, @NonNull RecyclerView rvHead,
      @NonNull TextView tvAddress, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llLayout = llLayout;
    this.llUser = llUser;
    this.rvHead = rvHead;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5MinePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5MinePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root pointing at the inflated layout. With attachToParent true, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tab5_mine_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5MinePostBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so the code after the labeled block can name the failing
    // view. Checks stop at the first gap, so if tv_time and tv_type are both missing, only tv_time
    // is reported.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rv_head;
      // A view under rv_head that is not a RecyclerView fails this assignment with
      // ClassCastException.
      RecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All nine children exist at this point; the root itself must be a LinearLayout for this
      // cast to succeed.
      return new ItemTab5MinePostBinding((LinearLayout) rootView, ivCover, llLayout, llUser, rvHead,
          tvAddress, tvNum, tvTime, tvTitle, tvType);
    }
    // Reached only through a break, with id still set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
