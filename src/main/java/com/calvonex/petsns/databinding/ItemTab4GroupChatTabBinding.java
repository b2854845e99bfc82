/*
 * Binds the item_tab4_group_chat_tab layout: the LinearLayout root (also exposed as llLayout), a
 * title text view and a plain View named vIndex. Either inflate ends in bind, which casts the root
 * first and then requires tv_title and v_index under it.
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

public final class ItemTab4GroupChatTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with the v_index id satisfies the lookup.
   */
  @NonNull
  public final View vIndex;

  private ItemTab4GroupChatTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull TextView tvTitle, @NonNull View vIndex) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvTitle = tvTitle;
    this.vIndex = vIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab4GroupChatTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab4GroupChatTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so bind receives the tab root, not parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_tab4_group_chat_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab4GroupChatTabBinding bind(@NonNull View rootView) {
    // The cast comes first, so a wrong root type fails with ClassCastException before any id
    // check.
    LinearLayout llLayout = (LinearLayout) rootView;

    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_index;
      View vIndex = ViewBindings.findChildViewById(rootView, id);
      if (vIndex == null) {
        break missingId;
      }

      return new ItemTab4GroupChatTabBinding((LinearLayout) rootView, llLayout, tvTitle, vIndex);
    }
    // With tv_title present and v_index absent, id was last set to v_index, so that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
