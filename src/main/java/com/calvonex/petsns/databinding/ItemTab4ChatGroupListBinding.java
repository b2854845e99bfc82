/*
 * Binds the item_tab4_chat_group_list layout to typed fields: three CircleImageView images, a
 * RelativeLayout group container and three text views. The root LinearLayout is exposed both as
 * getRoot() and as llLayout. bind walks seven ids in order, and only a complete set reaches the
 * private constructor. The first id that does not resolve is named in a NullPointerException; any
 * later missing id goes unreported.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class ItemTab4ChatGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivGroup1;

  @NonNull
  public final CircleImageView ivGroup2;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Assigned from the root, not looked up, so it is the same view as rootView.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlyGroup;

  @NonNull
  public final TextView tvMyGroup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemTab4ChatGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivGroup1, @NonNull CircleImageView ivGroup2,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llLayout,
      @NonNull RelativeLayout rlyGroup, @NonNull TextView tvMyGroup, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivGroup1 = ivGroup1;
    this.ivGroup2 = ivGroup2;
    this.ivHead = ivHead;
    this.llLayout = llLayout;
    this.rlyGroup = rlyGroup;
    this.tvMyGroup = tvMyGroup;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab4ChatGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab4ChatGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is always the row root that bind
    // expects. If attaching is requested, it follows through addView on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_tab4_chat_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab4ChatGroupListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_group1;
      CircleImageView ivGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup1 == null) {
        break missingId;
      }

      id = R.id.iv_group2;
      CircleImageView ivGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup2 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // A cast, not a lookup: it cannot break to the error path, but a root of another type throws
      // ClassCastException.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.rly_group;
      // The generic lookup takes RelativeLayout from the assignment. A view with this id of
      // another type would therefore fail with ClassCastException, not the missing-view error.
      RelativeLayout rlyGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlyGroup == null) {
        break missingId;
      }

      id = R.id.tv_my_group;
      TextView tvMyGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGroup == null) {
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

      return new ItemTab4ChatGroupListBinding((LinearLayout) rootView, ivGroup1, ivGroup2, ivHead,
          llLayout, rlyGroup, tvMyGroup, tvTitle, tvType);
    }
    // id keeps the value of the failed step. With iv_group1, iv_group2 and iv_head found but
    // rly_group absent, the message names rly_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
