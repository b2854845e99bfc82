/*
 * Gives typed access to the real-name popup: a round head image, three further icons, two text
 * labels and a submit control. inflate loads the layout, optionally attaches it, and hands the
 * root to bind. bind resolves seven children by id in a fixed order, and the first one not found
 * aborts the bind with an exception. The RelativeLayout root is shared by getRoot() and
 * popupwindow.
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

public final class PopupwindowPersonRealNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the view with id iv_head in the layout must be of that
   * class.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShipai;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRealNameHead;

  @NonNull
  public final TextView tvSubmit;

  private PopupwindowPersonRealNameBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivQuestion, @NonNull ImageView ivSelect,
      @NonNull ImageView ivShipai, @NonNull RelativeLayout popupwindow,
      @NonNull TextView tvNickname, @NonNull TextView tvRealNameHead, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivQuestion = ivQuestion;
    this.ivSelect = ivSelect;
    this.ivShipai = ivShipai;
    this.popupwindow = popupwindow;
    this.tvNickname = tvNickname;
    this.tvRealNameHead = tvRealNameHead;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPersonRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPersonRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView below attaches the
    // view after inflation.
    View root = inflater.inflate(R.layout.popupwindow_person_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPersonRealNameBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_head;
      // The generic lookup casts to CircleImageView on assignment; a plain ImageView with this id
      // throws ClassCastException here.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_shipai;
      ImageView ivShipai = ViewBindings.findChildViewById(rootView, id);
      if (ivShipai == null) {
        break missingId;
      }

      // The root is cast rather than looked up; any root other than a RelativeLayout throws
      // ClassCastException at this point.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_real_name_head;
      TextView tvRealNameHead = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameHead == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new PopupwindowPersonRealNameBinding((RelativeLayout) rootView, ivHead, ivQuestion,
          ivSelect, ivShipai, popupwindow, tvNickname, tvRealNameHead, tvSubmit);
    }
    // The message names only the first id that failed: with iv_select and tv_nickname both
    // missing, it names iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
