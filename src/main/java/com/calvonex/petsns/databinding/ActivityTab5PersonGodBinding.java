/*
 * Wraps activity_tab5_person_god, a LinearLayout root holding two RecyclerViews, rvGift and rvPic.
 * inflate builds the tree and passes its root to bind, which looks up rv_gift and then rv_pic.
 * bind throws a NullPointerException naming the first missing id, and the private constructor runs
 * only when both are found.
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

public final class ActivityTab5PersonGodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvPic;

  private ActivityTab5PersonGodBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGift, @NonNull RecyclerView rvPic) {
    this.rootView = rootView;
    this.rvGift = rvGift;
    this.rvPic = rvPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5PersonGodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5PersonGodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the view is attached below, so the inflated root,
    // not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_tab5_person_god, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5PersonGodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, even when both
      // RecyclerViews were found.
      return new ActivityTab5PersonGodBinding((LinearLayout) rootView, rvGift, rvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
