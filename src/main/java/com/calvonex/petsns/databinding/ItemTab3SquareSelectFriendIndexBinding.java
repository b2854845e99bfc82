/*
 * Wraps R.layout.item_tab3_square_select_friend_index and exposes the root LinearLayout, a
 * LinearLayout ll_index, a TextView tv_title and a plain View v_index. inflate builds the tree,
 * optionally attaches it, then hands it to bind. bind checks ll_index, tv_title and v_index in
 * order and throws on the first absent one, while llLayout simply reuses the root.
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

public final class ItemTab3SquareSelectFriendIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vIndex;

  private ItemTab3SquareSelectFriendIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIndex, @NonNull LinearLayout llLayout, @NonNull TextView tvTitle,
      @NonNull View vIndex) {
    this.rootView = rootView;
    this.llIndex = llIndex;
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
  public static ItemTab3SquareSelectFriendIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab3SquareSelectFriendIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView attaches the root and requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab3_square_select_friend_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab3SquareSelectFriendIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll_index;
      LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
        break missingId;
      }

      // No id lookup is made, so llLayout and getRoot return the same object and the root must be
      // a LinearLayout.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_index;
      // Because this is typed as View, any class with id v_index passes; only its absence fails.
      View vIndex = ViewBindings.findChildViewById(rootView, id);
      if (vIndex == null) {
        break missingId;
      }

      return new ItemTab3SquareSelectFriendIndexBinding((LinearLayout) rootView, llIndex, llLayout,
          tvTitle, vIndex);
    }
    // Example: if ll_index is present but tv_title is missing, id holds R.id.tv_title and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
