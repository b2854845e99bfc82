/*
 * Builds and binds R.layout.popupwindow_screen_post: a RelativeLayout root holding two
 * RecyclerViews and two TextViews. inflate creates the tree and passes its root to bind, which
 * casts the root for popupwindow and then looks up the four children in order. bind stores them in
 * final public fields, or throws a NullPointerException naming the first ID it cannot find.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowScreenPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final RecyclerView rvScreenStatus;

  @NonNull
  public final RecyclerView rvScreenType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmit;

  private PopupwindowScreenPostBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popupwindow, @NonNull RecyclerView rvScreenStatus,
      @NonNull RecyclerView rvScreenType, @NonNull TextView tvStatus, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.popupwindow = popupwindow;
    this.rvScreenStatus = rvScreenStatus;
    this.rvScreenType = rvScreenType;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowScreenPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowScreenPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.popupwindow_screen_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowScreenPostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so the first ID that can be reported is
      // rv_screen_status.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rv_screen_status;
      RecyclerView rvScreenStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenStatus == null) {
        break missingId;
      }

      id = R.id.rv_screen_type;
      RecyclerView rvScreenType = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenType == null) {
        break missingId;
      }

      // tv_status is checked before tv_submit, so with both absent the message names tv_status.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rvScreenStatus and rvScreenType share a type, so their order here must follow the
      // constructor's. Otherwise the two fields would be swapped with no error.
      return new PopupwindowScreenPostBinding((RelativeLayout) rootView, popupwindow, rvScreenStatus,
          rvScreenType, tvStatus, tvSubmit);
    }
    // getResourceName maps the int ID back to a readable name. For example, the name ends in
    // id/rv_screen_type when only that list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
