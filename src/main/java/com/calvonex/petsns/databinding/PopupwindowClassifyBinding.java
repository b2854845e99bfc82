/*
 * Binds a popup whose LinearLayout root holds one required RecyclerView. inflate creates the root,
 * and bind checks for rv_screen, returning the binding or throwing a NullPointerException that
 * names the missing id.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupwindow;

  @NonNull
  public final RecyclerView rvScreen;

  private PopupwindowClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupwindow, @NonNull RecyclerView rvScreen) {
    this.rootView = rootView;
    this.popupwindow = popupwindow;
    this.rvScreen = rvScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowClassifyBinding bind(@NonNull View rootView) {
    // The root cast runs first, so a wrong root type fails before the RecyclerView is looked for.
    LinearLayout popupwindow = (LinearLayout) rootView;

    int id;
    missingId: {
      // Unlike the other bindings, id is assigned only on the failure path; Java's
      // definite-assignment rule is still met because the break follows the assignment.
      RecyclerView rvScreen = ViewBindings.findChildViewById(rootView, R.id.rv_screen);
      if (rvScreen == null) {
        id = R.id.rv_screen;
        break missingId;
      }

      return new PopupwindowClassifyBinding((LinearLayout) rootView, popupwindow, rvScreen);
    }
    // This line is reached only when rv_screen is absent, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
