/*
 * Binds the views of activity_tab3_square_report_fraud, an input, two containers, an overlay view,
 * a picture list and three text views, to final public fields. Both inflate methods end in bind,
 * which looks the eight views up in a fixed order and passes them to the private constructor. The
 * first missing view stops bind with a NullPointerException naming that view's resource id. No
 * partial binding is ever returned.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab3SquareReportFraudBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContents;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llReason;

  /**
   * Typed as plain View, so any widget class under mViewTranslucent satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View mViewTranslucent;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private: bind calls it only after all eight lookups are non-null, with arguments in this
   * order.
   */
  private ActivityTab3SquareReportFraudBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContents, @NonNull LinearLayout llBottom, @NonNull LinearLayout llReason,
      @NonNull View mViewTranslucent, @NonNull RecyclerView rvPic, @NonNull TextView tvNum,
      @NonNull TextView tvReason, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContents = etContents;
    this.llBottom = llBottom;
    this.llReason = llReason;
    this.mViewTranslucent = mViewTranslucent;
    this.rvPic = rvPic;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab3SquareReportFraudBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor laid out against a container until
    // the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab3SquareReportFraudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's RelativeLayout root; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_tab3_square_report_fraud, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab3SquareReportFraudBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Shares R.id.et_contents with the other input bindings; here it must be an EditText.
      id = R.id.et_contents;
      EditText etContents = ViewBindings.findChildViewById(rootView, id);
      if (etContents == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      // Because this view is checked fourth, a layout missing both mViewTranslucent and tv_num
      // reports mViewTranslucent.
      id = R.id.mViewTranslucent;
      View mViewTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (mViewTranslucent == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All eight views were found when this line runs; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityTab3SquareReportFraudBinding((RelativeLayout) rootView, etContents,
          llBottom, llReason, mViewTranslucent, rvPic, tvNum, tvReason, tvSubmit);
    }
    // The id left by the break becomes its package:type/entry resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
