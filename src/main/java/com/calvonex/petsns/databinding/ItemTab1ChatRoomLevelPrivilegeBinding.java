/*
 * Wraps the item_tab1_chat_room_level_privilege layout, whose binding holds only its LinearLayout
 * root and no child views.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvonex.petsns.R;

public final class ItemTab1ChatRoomLevelPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTab1ChatRoomLevelPrivilegeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab1ChatRoomLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab1ChatRoomLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done separately and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab1_chat_room_level_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab1ChatRoomLevelPrivilegeBinding bind(@NonNull View rootView) {
    // With no children to look up, bind only checks rootView itself and then casts it, so a root
    // that is not a LinearLayout fails with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTab1ChatRoomLevelPrivilegeBinding((LinearLayout) rootView);
  }
}
