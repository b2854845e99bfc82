/*
 * Wraps the popupwindow_group_code_more layout in typed final fields for its root and five
 * children, two of them RecyclerViews. inflate builds the tree and hands it to bind, which fetches
 * ll_bottom, ll_save, rv_friend, rv_share and v_bottom in order and uses the root as popupwindow.
 * A missing child stops bind with a NullPointerException naming its id, so no binding is returned
 * with a null looked-up field.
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

public final class PopupwindowGroupCodeMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSave;

  /**
   * Not looked up: bind stores the root here, the same RelativeLayout getRoot returns.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  /**
   * The binding only holds the RecyclerView; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvShare;

  /**
   * Typed as a plain View, so the lookup accepts any view class under v_bottom.
   */
  @NonNull
  public final View vBottom;

  private PopupwindowGroupCodeMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSave,
      @NonNull RelativeLayout popupwindow, @NonNull RecyclerView rvFriend,
      @NonNull RecyclerView rvShare, @NonNull View vBottom) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llSave = llSave;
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
  public static PopupwindowGroupCodeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowGroupCodeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only lends layout params for the root, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.popupwindow_group_code_more, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowGroupCodeMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed check breaks to the error code after the block; success returns inside it, so
    // the throw runs only on failure.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException, reached once
      // ll_bottom and ll_save are found.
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

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new PopupwindowGroupCodeMoreBinding((RelativeLayout) rootView, llBottom, llSave,
          popupwindow, rvFriend, rvShare, vBottom);
    }
    // id holds whichever lookup failed: with ll_bottom, ll_save and rv_friend found but rv_share
    // missing, the message ends with id/rv_share and v_bottom is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
