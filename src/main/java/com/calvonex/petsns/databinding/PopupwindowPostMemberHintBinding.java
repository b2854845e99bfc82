/*
 * Inflates the popupwindow_post_member_hint layout and binds its root RelativeLayout, two
 * LinearLayouts and one TextView to final fields. Either inflate overload hands the new view to
 * bind. bind resolves the three children by id and throws if any is absent, so every field of a
 * returned binding is non-null.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowPostMemberHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvCancel;

  private PopupwindowPostMemberHintBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llMember,
      @NonNull RelativeLayout popupwindow, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llBuy = llBuy;
    this.llMember = llMember;
    this.popupwindow = popupwindow;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPostMemberHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPostMemberHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_post_member_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPostMemberHintBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so on a break it names the view just searched for, and
    // the code after the block reports that view.
    missingId: {
      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      // Unlike the other fields, popupwindow is the root cast directly, so it is the same object
      // that getRoot returns.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopupwindowPostMemberHintBinding((RelativeLayout) rootView, llBuy, llMember,
          popupwindow, tvCancel);
    }
    // Reached only by a break; a successful bind returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
