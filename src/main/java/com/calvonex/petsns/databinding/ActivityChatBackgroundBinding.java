/*
 * Binds the activity_chat_background layout: its LinearLayout root and one RecyclerView found by
 * ID. The root is exposed twice, through getRoot and as the public field main, and bind sets both
 * from the same view object. inflate inflates the layout detached, attaches it by hand when asked,
 * and hands the root to bind.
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

public final class ActivityChatBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself in bind, not by an ID lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvIndex;

  private ActivityChatBackgroundBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView rvIndex) {
    this.rootView = rootView;
    this.main = main;
    this.rvIndex = rvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_background, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBackgroundBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // Taken from the root rather than looked up, because findChildViewById searches only
      // descendants. The same unchecked cast supplies rootView below, so a non-LinearLayout root
      // fails here first.
      LinearLayout main = (LinearLayout) rootView;

      // This is the only lookup, so whenever the exception below is thrown, id is R.id.rv_index.
      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      return new ActivityChatBackgroundBinding((LinearLayout) rootView, main, rvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
