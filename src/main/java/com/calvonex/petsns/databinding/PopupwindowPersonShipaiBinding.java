/*
 * Holds typed references to the views of the popupwindow_person_shipai layout. Each inflate method
 * inflates that layout and hands the root to bind. bind checks the five required children in a
 * fixed order and builds the instance only if all exist; otherwise it throws with the name of the
 * first absent id. The root RelativeLayout is exposed both through getRoot and through the
 * popupwindow field as one object, and ivHead is typed as the app's own CircleImageView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class PopupwindowPersonShipaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the view declared as iv_head must be of that class.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivShipai;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSubmit;

  private PopupwindowPersonShipaiBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivQuestion, @NonNull ImageView ivShipai,
      @NonNull RelativeLayout popupwindow, @NonNull TextView tvNickname,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivQuestion = ivQuestion;
    this.ivShipai = ivShipai;
    this.popupwindow = popupwindow;
    this.tvNickname = tvNickname;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPersonShipaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPersonShipaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards only on request, so bind sees
    // the layout root. A true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.popupwindow_person_shipai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPersonShipaiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_head;
      // findChildViewById is generic in its return type, so a view under this id that is not a
      // CircleImageView fails here with ClassCastException rather than being treated as missing.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_shipai;
      ImageView ivShipai = ViewBindings.findChildViewById(rootView, id);
      if (ivShipai == null) {
        break missingId;
      }

      // The root itself is this view; the cast throws ClassCastException if the layout root is not
      // a RelativeLayout.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new PopupwindowPersonShipaiBinding((RelativeLayout) rootView, ivHead, ivQuestion,
          ivShipai, popupwindow, tvNickname, tvSubmit);
    }
    // Builds the message from the readable resource name (package:id/entry) of whichever id the
    // break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
