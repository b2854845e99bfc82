/*
 * Binds the report-two layout, which has three LinearLayout children under a LinearLayout root;
 * each is fetched once by id and exposed as a final field. The inflate overloads inflate
 * R.layout.activity_tab3_square_report_two and pass the root to bind. bind either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab3SquareReportTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDaoyong;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llQinfan;

  private ActivityTab3SquareReportTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDaoyong, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llQinfan) {
    this.rootView = rootView;
    this.llDaoyong = llDaoyong;
    this.llOther = llOther;
    this.llQinfan = llQinfan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab3SquareReportTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that uses a null parent and no attach, for callers that place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab3SquareReportTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says; a non-null parent still lets the inflater
    // build layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_tab3_square_report_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab3SquareReportTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run ll_daoyong, ll_other, ll_qinfan in that order, and the order decides which
    // id is reported when several views are missing.
    missingId: {
      id = R.id.ll_daoyong;
      LinearLayout llDaoyong = ViewBindings.findChildViewById(rootView, id);
      if (llDaoyong == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_qinfan;
      LinearLayout llQinfan = ViewBindings.findChildViewById(rootView, id);
      if (llQinfan == null) {
        break missingId;
      }

      return new ActivityTab3SquareReportTwoBinding((LinearLayout) rootView, llDaoyong, llOther,
          llQinfan);
    }
    // getResourceName turns the int id into its package:type/name form for the message; execution
    // reaches this line only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
