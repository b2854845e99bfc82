/*
 * Wraps the popupwindow_fans_more layout in typed final fields for its root and four children.
 * inflate builds the tree and calls bind; bind fetches ll_del_fans, ll_go_black, ll_set_nick and
 * v_set_nick in that order, uses the root as popupwindow, and throws a NullPointerException naming
 * the first id that is absent.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowFansMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDelFans;

  @NonNull
  public final LinearLayout llGoBlack;

  @NonNull
  public final LinearLayout llSetNick;

  /**
   * Filled with the root itself rather than a looked-up child, so it matches getRoot().
   */
  @NonNull
  public final RelativeLayout popupwindow;

  /**
   * Declared as a plain View, so any view class under v_set_nick passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vSetNick;

  private PopupwindowFansMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDelFans, @NonNull LinearLayout llGoBlack,
      @NonNull LinearLayout llSetNick, @NonNull RelativeLayout popupwindow,
      @NonNull View vSetNick) {
    this.rootView = rootView;
    this.llDelFans = llDelFans;
    this.llGoBlack = llGoBlack;
    this.llSetNick = llSetNick;
    this.popupwindow = popupwindow;
    this.vSetNick = vSetNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowFansMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowFansMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still shapes the root's layout params, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.popupwindow_fans_more, parent, false);
    // Needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowFansMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break leaves the block with id set to the failed lookup; success returns from inside and
    // skips the throw.
    missingId: {
      id = R.id.ll_del_fans;
      LinearLayout llDelFans = ViewBindings.findChildViewById(rootView, id);
      if (llDelFans == null) {
        break missingId;
      }

      id = R.id.ll_go_black;
      LinearLayout llGoBlack = ViewBindings.findChildViewById(rootView, id);
      if (llGoBlack == null) {
        break missingId;
      }

      id = R.id.ll_set_nick;
      LinearLayout llSetNick = ViewBindings.findChildViewById(rootView, id);
      if (llSetNick == null) {
        break missingId;
      }

      // Reached after the three LinearLayout lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here before v_set_nick is checked.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.v_set_nick;
      View vSetNick = ViewBindings.findChildViewById(rootView, id);
      if (vSetNick == null) {
        break missingId;
      }

      return new PopupwindowFansMoreBinding((RelativeLayout) rootView, llDelFans, llGoBlack,
          llSetNick, popupwindow, vSetNick);
    }
    // If ll_go_black is missing, the break comes right after its lookup, id holds its id, and the
    // message ends with id/ll_go_black; ll_set_nick and v_set_nick are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
