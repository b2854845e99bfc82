/*
 * Wraps the popupwindow_square_more_other layout in one object holding typed references to three
 * row layouts and two lists, plus the RelativeLayout root. An instance comes from inflate, which
 * inflates and then calls bind, or from bind on an existing tree; the private constructor means
 * every field has passed bind's null checks. A required child missing from the tree makes bind
 * throw, naming the first missing id.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowSquareMoreOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFj;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llReportLayout;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvShare;

  private PopupwindowSquareMoreOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFj, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llReportLayout, @NonNull RelativeLayout popupwindow,
      @NonNull RecyclerView rvFriend, @NonNull RecyclerView rvShare) {
    this.rootView = rootView;
    this.llFj = llFj;
    this.llReport = llReport;
    this.llReportLayout = llReportLayout;
    this.popupwindow = popupwindow;
    this.rvFriend = rvFriend;
    this.rvShare = rvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSquareMoreOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSquareMoreOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind needs; attaching
    // happens afterwards by hand. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popupwindow_square_more_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSquareMoreOtherBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null from any lookup breaks out of the labeled block with id still naming that view; the
    // throw after the block reports it. Lookups stop at the first miss, so ll_report is never
    // checked if ll_fj is absent.
    missingId: {
      id = R.id.ll_fj;
      LinearLayout llFj = ViewBindings.findChildViewById(rootView, id);
      if (llFj == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_report_layout;
      LinearLayout llReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReportLayout == null) {
        break missingId;
      }

      // Not looked up by id: the field is the root itself, cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rv_friend;
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      // Reached only if all five child lookups succeeded.
      return new PopupwindowSquareMoreOtherBinding((RelativeLayout) rootView, llFj, llReport,
          llReportLayout, popupwindow, rvFriend, rvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
