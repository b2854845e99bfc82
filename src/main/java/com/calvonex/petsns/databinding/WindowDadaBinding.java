/*
 * Binds the window_dada layout: a LinearLayout root with six children, namely two ImageViews, a
 * CircleImageView and three TextViews. inflate creates the tree and delegates to bind. bind finds
 * each child in field order and throws a NullPointerException naming the first absent id, so a
 * returned binding holds all six views.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class WindowDadaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the project's CircleImageView, so the view at iv_head must be that class or a
   * subclass. A plain ImageView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final TextView tvDada;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGoChat;

  private WindowDadaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivOnline, @NonNull TextView tvDada,
      @NonNull TextView tvDistance, @NonNull TextView tvGoChat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivOnline = ivOnline;
    this.tvDada = tvDada;
    this.tvDistance = tvDistance;
    this.tvGoChat = tvGoChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowDadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowDadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException. With a parent and attach set to false, the root only takes layout
    // params from it.
    View root = inflater.inflate(R.layout.window_dada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowDadaBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share this one block. Whichever returns null first exits it with id pointing at
    // that view.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.tv_dada;
      TextView tvDada = ViewBindings.findChildViewById(rootView, id);
      if (tvDada == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_go_chat;
      TextView tvGoChat = ViewBindings.findChildViewById(rootView, id);
      if (tvGoChat == null) {
        break missingId;
      }

      return new WindowDadaBinding((LinearLayout) rootView, ivClose, ivHead, ivOnline, tvDada,
          tvDistance, tvGoChat);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
