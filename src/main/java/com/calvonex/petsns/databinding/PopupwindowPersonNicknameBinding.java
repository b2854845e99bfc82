/*
 * Binds the nickname-edit popup: a text input, clear and close icons, and a submit control.
 * inflate loads the layout and calls bind, adding the root to a parent only when asked. bind looks
 * up four children by id in order and throws on the first one missing. The root must be a
 * RelativeLayout, and it is exposed both through getRoot() and as popupwindow.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowPersonNicknameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the root view itself; no child with its own id is looked up for it.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  @NonNull
  public final TextView tvSubmit;

  private PopupwindowPersonNicknameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNickname, @NonNull ImageView ivClean, @NonNull ImageView ivClose,
      @NonNull RelativeLayout popupwindow, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.ivClean = ivClean;
    this.ivClose = ivClose;
    this.popupwindow = popupwindow;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPersonNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPersonNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true it must
    // be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.popupwindow_person_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPersonNicknameBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This cast replaces an id lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new PopupwindowPersonNicknameBinding((RelativeLayout) rootView, etNickname, ivClean,
          ivClose, popupwindow, tvSubmit);
    }
    // id holds the id that failed, so a layout with iv_clean removed reports iv_clean even if
    // tv_submit is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
