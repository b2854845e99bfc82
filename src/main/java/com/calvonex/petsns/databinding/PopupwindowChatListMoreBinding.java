/*
 * Binds the popupwindow_chat_list_more layout, whose root is a LinearLayout, to three
 * LinearLayouts found by id and one plain View, v_look. popupwindow refers to the root itself.
 * inflate creates the tree, and bind checks ll_del, ll_layout, ll_look and v_look in that order.
 * It builds the binding only if all four exist; otherwise it throws a NullPointerException named
 * after the first missing id.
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

public final class PopupwindowChatListMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout popupwindow;

  /**
   * Typed as View, so the layout may use any view class under v_look without a cast failure.
   */
  @NonNull
  public final View vLook;

  /**
   * Private, so it is called only from bind; it receives the root twice, as rootView and as
   * popupwindow.
   */
  private PopupwindowChatListMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llLayout, @NonNull LinearLayout llLook,
      @NonNull LinearLayout popupwindow, @NonNull View vLook) {
    this.rootView = rootView;
    this.llDel = llDel;
    this.llLayout = llLayout;
    this.llLook = llLook;
    this.popupwindow = popupwindow;
    this.vLook = vLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowChatListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowChatListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own LinearLayout root, which
    // bind casts. The parent, when given, supplies only LayoutParams until addView attaches the
    // view.
    View root = inflater.inflate(R.layout.popupwindow_chat_list_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowChatListMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id first; if ll_del and ll_layout exist but ll_look does not, id stays
    // R.id.ll_look and v_look is never checked.
    missingId: {
      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      // No lookup is needed because the root is the view itself; a root of another class throws
      // ClassCastException here.
      LinearLayout popupwindow = (LinearLayout) rootView;

      id = R.id.v_look;
      View vLook = ViewBindings.findChildViewById(rootView, id);
      if (vLook == null) {
        break missingId;
      }

      return new PopupwindowChatListMoreBinding((LinearLayout) rootView, llDel, llLayout, llLook,
          popupwindow, vLook);
    }
    // The message carries the full resource name, ending in id/ followed by the entry, such as
    // id/v_look when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
