/*
 * Gives typed access to the chat popup, which has close, content, two option rows and their submit
 * controls. inflate loads the layout, optionally attaches it, and calls bind. bind checks seven
 * children by id in order, and any single missing child aborts the bind with an exception naming
 * it. The popupwindow field and getRoot() share one root view, which must be a RelativeLayout.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowPersonChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDb;

  @NonNull
  public final LinearLayout llSubmitDb;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Not a child: this is rootView again, taken by casting in bind.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDb;

  @NonNull
  public final TextView tvSubmitVip;

  @NonNull
  public final TextView tvVip;

  private PopupwindowPersonChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llDb, @NonNull LinearLayout llSubmitDb,
      @NonNull LinearLayout llVip, @NonNull RelativeLayout popupwindow, @NonNull TextView tvContent,
      @NonNull TextView tvDb, @NonNull TextView tvSubmitVip, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llDb = llDb;
    this.llSubmitDb = llSubmitDb;
    this.llVip = llVip;
    this.popupwindow = popupwindow;
    this.tvContent = tvContent;
    this.tvDb = tvDb;
    this.tvSubmitVip = tvSubmitVip;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPersonChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root has no parent-derived layout params until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPersonChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_person_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPersonChatBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_db;
      LinearLayout llDb = ViewBindings.findChildViewById(rootView, id);
      if (llDb == null) {
        break missingId;
      }

      id = R.id.ll_submit_db;
      LinearLayout llSubmitDb = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitDb == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      // Taking popupwindow by cast means the layout root must be a RelativeLayout; otherwise this
      // line throws ClassCastException before the remaining lookups run.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_db;
      TextView tvDb = ViewBindings.findChildViewById(rootView, id);
      if (tvDb == null) {
        break missingId;
      }

      id = R.id.tv_submit_vip;
      TextView tvSubmitVip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitVip == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with rootView first and popupwindow sixth, so both
      // refer to the same view.
      return new PopupwindowPersonChatBinding((RelativeLayout) rootView, ivClose, llDb, llSubmitDb,
          llVip, popupwindow, tvContent, tvDb, tvSubmitVip, tvVip);
    }
    // Only the first missing id is reported: with ll_vip and tv_db absent, the lookups stop at
    // ll_vip and the message names it alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
