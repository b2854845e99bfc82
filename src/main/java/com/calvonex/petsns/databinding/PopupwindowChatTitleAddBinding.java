/*
 * Binds a popup whose LinearLayout root contains three LinearLayout children, and exposes them and
 * the root as final fields. inflate and bind work as in the other popup bindings; bind throws if
 * ll_add_friend, ll_add_group or ll_layout is absent.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

/**
 * Unlike the RelativeLayout-rooted popups, getRoot here returns a LinearLayout, so code that
 * treats these roots interchangeably must use the View type.
 */
public final class PopupwindowChatTitleAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final LinearLayout llAddGroup;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout popupwindow;

  private PopupwindowChatTitleAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddFriend, @NonNull LinearLayout llAddGroup,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout popupwindow) {
    this.rootView = rootView;
    this.llAddFriend = llAddFriend;
    this.llAddGroup = llAddGroup;
    this.llLayout = llLayout;
    this.popupwindow = popupwindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowChatTitleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowChatTitleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The returned root is added by hand only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_chat_title_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowChatTitleAddBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order and stop at the first absent view; that view's id is the
    // value left in id.
    missingId: {
      id = R.id.ll_add_friend;
      LinearLayout llAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (llAddFriend == null) {
        break missingId;
      }

      id = R.id.ll_add_group;
      LinearLayout llAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (llAddGroup == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      // The root is cast last, after all the children resolve; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout popupwindow = (LinearLayout) rootView;

      return new PopupwindowChatTitleAddBinding((LinearLayout) rootView, llAddFriend, llAddGroup,
          llLayout, popupwindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
