/*
 * Holds typed references to the views of the popupwindow_post_details_more layout: seven
 * LinearLayouts, two RecyclerViews and a bottom View under a RelativeLayout root. Each inflate
 * method inflates the layout and hands the root to bind. bind looks up ten children in a fixed
 * order and calls the private constructor only when all are present; otherwise it throws, naming
 * the first absent id. getRoot and the popupwindow field hold the same root object.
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

public final class PopupwindowPostDetailsMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFj;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llReport;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  /**
   * This RecyclerView and rvShare are only located; no adapter or layout manager is set in this
   * class.
   */
  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvShare;

  /**
   * Typed as a plain View, so any view class under v_bottom passes the lookup.
   */
  @NonNull
  public final View vBottom;

  private PopupwindowPostDetailsMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCancel, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llFj, @NonNull LinearLayout llHot,
      @NonNull LinearLayout llReport, @NonNull RelativeLayout popupwindow,
      @NonNull RecyclerView rvFriend, @NonNull RecyclerView rvShare, @NonNull View vBottom) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.llDel = llDel;
    this.llEdit = llEdit;
    this.llFj = llFj;
    this.llHot = llHot;
    this.llReport = llReport;
    this.popupwindow = popupwindow;
    this.rvFriend = rvFriend;
    this.rvShare = rvShare;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPostDetailsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root's layout params unresolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPostDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root; when attachToParent is true,
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popupwindow_post_details_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPostDetailsMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is set just before its lookup, so the id left after a break is the failing one.
      // For example, if ll_bottom and ll_cancel are found but ll_del is absent, the block exits
      // with R.id.ll_del.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_fj;
      LinearLayout llFj = ViewBindings.findChildViewById(rootView, id);
      if (llFj == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rv_friend;
      // The generic lookup throws ClassCastException if the view under rv_friend is not a
      // RecyclerView, rather than breaking as missing.
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new PopupwindowPostDetailsMoreBinding((RelativeLayout) rootView, llBottom, llCancel,
          llDel, llEdit, llFj, llHot, llReport, popupwindow, rvFriend, rvShare, vBottom);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
