/*
 * Binds LookImageFragment's three view fields from its inflated layout and clears them in unbind,
 * which may run only once.
 */
package com.calvonex.petsns.widget.pictureView;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class LookImageFragment_ViewBinding implements Unbinder {
  private LookImageFragment target;

  /**
   * source is the fragment's root view; a missing id throws, and mViewTranslucent is bound as a
   * plain View with no type check.
   */
  public LookImageFragment_ViewBinding(LookImageFragment target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading_vpp, "field 'pbLoading'", ProgressBar.class);
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
  }

  @Override
  public void unbind() {
    LookImageFragment target = this.target;
    // Guards against a second unbind, then nulls the fields so the fragment no longer holds the
    // destroyed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.pbLoading = null;
    target.mViewTranslucent = null;
  }
}
