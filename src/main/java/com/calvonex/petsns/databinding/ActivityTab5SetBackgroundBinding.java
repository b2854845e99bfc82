/*
 * Binds activity_tab5_set_background, a LinearLayout root with three TextViews: tvCamera, tvPic
 * and tvSelect. inflate builds the tree and passes the root to bind, which looks them up in that
 * order. bind throws a NullPointerException naming the first missing id, and otherwise returns an
 * instance whose fields are all non-null.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab5SetBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvSelect;

  private ActivityTab5SetBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCamera, @NonNull TextView tvPic, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvPic = tvPic;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5SetBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout_ attributes have no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5SetBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the new root, not parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_tab5_set_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5SetBackgroundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // If tv_camera was found but tv_pic is absent, id is left as R.id.tv_pic here and tv_select
      // is never looked up.
      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root of another class fails here with a
      // ClassCastException.
      return new ActivityTab5SetBackgroundBinding((LinearLayout) rootView, tvCamera, tvPic,
          tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
