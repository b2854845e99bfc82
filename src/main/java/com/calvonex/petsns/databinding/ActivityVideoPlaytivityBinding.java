/*
 * Wraps the activity_video_playtivity layout, whose ConstraintLayout root holds a JzvdStd player
 * under the videoplayer ID. inflate builds the tree and hands it to bind, which casts the root,
 * finds the player, and throws if the player is absent.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.calvonex.petsns.R;

public final class ActivityVideoPlaytivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root; bind fills it by casting, not by lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final JzvdStd videoplayer;

  private ActivityVideoPlaytivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull JzvdStd videoplayer) {
    this.rootView = rootView;
    this.main = main;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlaytivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlaytivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than the parent; any attaching
    // happens just below.
    View root = inflater.inflate(R.layout.activity_video_playtivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlaytivityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID is reported.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root is cast instead; a root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.videoplayer;
      JzvdStd videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      return new ActivityVideoPlaytivityBinding((ConstraintLayout) rootView, main, videoplayer);
    }
    // Reached only by the break, when videoplayer was not found; the resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
