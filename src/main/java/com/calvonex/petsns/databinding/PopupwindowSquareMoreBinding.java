/*
 * Gives typed access to the popupwindow_square_more layout: an ImageView, eight LinearLayouts, two
 * RecyclerViews and a plain View under a RelativeLayout root, also held as popupwindow. inflate
 * builds the tree and passes it to bind, which resolves the twelve children one at a time in
 * declaration order. All of them are required, so the holder is created only when every lookup
 * succeeds; otherwise a NullPointerException names the first absent id.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowSquareMoreBinding implements ViewBinding {
  /**
   * Same instance as popupwindow and the value of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llFj;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llLh;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvShare;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBottom;

  /**
   * Private, with fourteen parameters filled positionally by bind; argument order must match the
   * parameter order here, since several share the LinearLayout type and would still compile if
   * swapped.
   */
  private PopupwindowSquareMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBottom, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llFj, @NonNull LinearLayout llHot,
      @NonNull LinearLayout llLh, @NonNull LinearLayout llReport, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout popupwindow, @NonNull RecyclerView rvFriend,
      @NonNull RecyclerView rvShare, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llDel = llDel;
    this.llDownload = llDownload;
    this.llFj = llFj;
    this.llHot = llHot;
    this.llLh = llLh;
    this.llReport = llReport;
    this.llShare = llShare;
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
  public static PopupwindowSquareMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSquareMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches itself, so the returned view is always the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.popupwindow_square_more, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSquareMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so after a break id names exactly the child
      // that was absent.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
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

      id = R.id.ll_lh;
      LinearLayout llLh = ViewBindings.findChildViewById(rootView, id);
      if (llLh == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // No lookup for the root; its cast to RelativeLayout throws ClassCastException if the
      // layout's top element is another type.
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

      // v_bottom is searched last, only after the ten earlier child lookups have all succeeded.
      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new PopupwindowSquareMoreBinding((RelativeLayout) rootView, ivClose, llBottom, llDel,
          llDownload, llFj, llHot, llLh, llReport, llShare, popupwindow, rvFriend, rvShare,
          vBottom);
    }
    // Example: if ll_hot is absent, lookups stop there, id is R.id.ll_hot, and ll_lh through
    // v_bottom are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
