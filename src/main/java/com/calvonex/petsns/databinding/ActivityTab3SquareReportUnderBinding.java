/*
 * Gives typed access to the report-under layout: an ImageView, a RecyclerView and a TextView under
 * a LinearLayout root. Instances come from inflate, which inflates
 * R.layout.activity_tab3_square_report_under and then calls bind, or from bind on a root inflated
 * elsewhere. The private constructor sets every field once, and no field changes after that.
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

public final class ActivityTab3SquareReportUnderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  /**
   * Typed as the androidx RecyclerView, so the view under R.id.mRecyclerView must be that class or
   * a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvSubmit;

  private ActivityTab3SquareReportUnderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOpen, @NonNull RecyclerView mRecyclerView, @NonNull TextView tvSubmit) {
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
  public static ActivityTab3SquareReportUnderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab3SquareReportUnderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root. With
    // attaching, the inflater would return the parent instead, and bind would search and cast the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_tab3_square_report_under, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab3SquareReportUnderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before it searches, so after any break id names the view that came
    // back null.
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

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

      // Reached only when iv_open, mRecyclerView and tv_submit were all found.
      return new ActivityTab3SquareReportUnderBinding((LinearLayout) rootView, ivOpen,
          mRecyclerView, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
