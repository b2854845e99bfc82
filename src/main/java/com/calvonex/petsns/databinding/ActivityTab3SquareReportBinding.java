/*
 * Binds the views of activity_tab3_square_report, an image, a list and a text view, to final
 * public fields. Both inflate methods end in bind, which looks up iv_open, mRecyclerView and
 * tv_submit in that order. The private constructor runs only if all three are found; otherwise
 * bind throws NullPointerException with the first missing view's resource name.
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

public final class ActivityTab3SquareReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private: only bind constructs instances, and only after all three lookups are non-null.
   */
  private ActivityTab3SquareReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpen,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.mRecyclerView = mRecyclerView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab3SquareReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab3SquareReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's LinearLayout root, not the
    // parent, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.activity_tab3_square_report, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab3SquareReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      // Same app-wide id constant the other list bindings use; it must resolve to a RecyclerView
      // below this root.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTab3SquareReportBinding((LinearLayout) rootView, ivOpen, mRecyclerView,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
