/*
 * Wraps R.layout.item_tab3_square_title_index and exposes the root LinearLayout, an ImageView
 * iv_down, a TextView tv_title and a plain View underline. Both inflate overloads end in bind,
 * which checks iv_down, tv_title and underline in that order before calling the private
 * constructor. llLayout reuses the root instead of being looked up.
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

public final class ItemTab3SquareTitleIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View underline;

  private ItemTab3SquareTitleIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDown, @NonNull LinearLayout llLayout, @NonNull TextView tvTitle,
      @NonNull View underline) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.llLayout = llLayout;
    this.tvTitle = tvTitle;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab3SquareTitleIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab3SquareTitleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching. The explicit addView then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab3_square_title_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab3SquareTitleIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      // The root is reused here, so id keeps R.id.iv_down until the next lookup assigns tv_title.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.underline;
      // Because this is typed as View, any view class with id underline is accepted.
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ItemTab3SquareTitleIndexBinding((LinearLayout) rootView, ivDown, llLayout, tvTitle,
          underline);
    }
    // Example: if iv_down and tv_title exist but underline does not, the exception names
    // underline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
