/*
 * Binds the fragment_image_detail layout, a FrameLayout root holding an ImageView, a plain View
 * and a ProgressBar. inflate builds the tree and passes its root to bind. bind checks the three
 * IDs in order and throws NullPointerException naming the first one missing.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class FragmentImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as View, so any view class carrying this ID satisfies bind. The image and progress bar
   * IDs must match their exact classes instead.
   */
  @NonNull
  public final View mViewTranslucent;

  @NonNull
  public final ProgressBar pbLoadingVpp;

  private FragmentImageDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull View mViewTranslucent, @NonNull ProgressBar pbLoadingVpp) {
    this.rootView = rootView;
    this.image = image;
    this.mViewTranslucent = mViewTranslucent;
    this.pbLoadingVpp = pbLoadingVpp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching is done explicitly
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved so the failure path can name it. If pb_loading_vpp is missing,
    // the first two lookups succeed and the exception reports pb_loading_vpp.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mViewTranslucent;
      View mViewTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (mViewTranslucent == null) {
        break missingId;
      }

      id = R.id.pb_loading_vpp;
      ProgressBar pbLoadingVpp = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingVpp == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind receives a root of another type.
      return new FragmentImageDetailBinding((FrameLayout) rootView, image, mViewTranslucent,
          pbLoadingVpp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
