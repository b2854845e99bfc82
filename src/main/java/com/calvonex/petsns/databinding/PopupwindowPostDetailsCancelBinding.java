/*
 * Holds typed references to the popupwindow_post_details_cancel layout: a close image, a
 * RecyclerView and a submit view under a RelativeLayout root. Each inflate method inflates the
 * layout and passes its root to bind. bind checks the three children in order and builds the
 * instance only when all are found; otherwise it throws, naming the first absent id. getRoot and
 * popupwindow return the same root object.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowPostDetailsCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout popupwindow;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvSubmit;

  private PopupwindowPostDetailsCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout popupwindow,
      @NonNull RecyclerView rvLabel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.popupwindow = popupwindow;
    this.rvLabel = rvLabel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPostDetailsCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root's layout params stay unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPostDetailsCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; if attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popupwindow_post_details_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPostDetailsCancelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a RelativeLayout.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      // If iv_close was found but rv_label is absent, the block breaks with id equal to
      // R.id.rv_label.
      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new PopupwindowPostDetailsCancelBinding((RelativeLayout) rootView, ivClose, popupwindow,
          rvLabel, tvSubmit);
    }
    // Converts the failing id into a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
