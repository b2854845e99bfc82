/*
 * Binds the include_bg_chat_room layout, a lone ImageView root, so the binding keeps only that
 * root and bind performs no child lookups.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvonex.petsns.R;

public final class IncludeBgChatRoomBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Private; instances come only from bind, which supplies the cast ImageView.
   */
  private IncludeBgChatRoomBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBgChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBgChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the ImageView rather than parent, so bind always sees the
    // inflated root; attaching follows separately when requested.
    View root = inflater.inflate(R.layout.include_bg_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBgChatRoomBinding bind(@NonNull View rootView) {
    // A null root would slip through the cast below, so it is rejected here by name; any
    // non-ImageView root throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeBgChatRoomBinding((ImageView) rootView);
  }
}
