/*
 * Binds a variant of the title bar with the same seven views as IncludeTitleBinding, but inflated
 * from include_title_trans and with mIvRight typed as ImageView. bind walks the children in a
 * fixed order inside a labelled block and stops at the first one absent. The captured id is then
 * turned into a resource name for the thrown exception. Inflating with a parent and attachToParent
 * true adds the root to that parent.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class IncludeTitleTransBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView, so the lookup also accepts an ImageButton, since ImageButton extends
   * ImageView.
   */
  @NonNull
  public final ImageView mIvRight;

  @NonNull
  public final ImageButton mIvShare;

  @NonNull
  public final ImageView mIvTitle;

  /**
   * Alias of the root LinearLayout, taken by cast in bind.
   */
  @NonNull
  public final LinearLayout mLayTitle;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvTitle;

  private IncludeTitleTransBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvRight,
      @NonNull ImageButton mIvShare, @NonNull ImageView mIvTitle,
      @NonNull LinearLayout mLayTitle, @NonNull Toolbar mToolbar, @NonNull TextView mTvConfirm,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvRight = mIvRight;
    this.mIvShare = mIvShare;
    this.mIvTitle = mIvTitle;
    this.mLayTitle = mLayTitle;
    this.mToolbar = mToolbar;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_title_trans, parent, false);
    // Requires a non-null parent; with the one-argument inflate this branch is never taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleTransBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIvRight;
      // The generic lookup is checked against the target type on assignment, so a view of another
      // type under this ID throws ClassCastException instead of reaching the missing-view path.
      ImageView mIvRight = ViewBindings.findChildViewById(rootView, id);
      if (mIvRight == null) {
        break missingId;
      }

      id = R.id.mIvShare;
      ImageButton mIvShare = ViewBindings.findChildViewById(rootView, id);
      if (mIvShare == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      // Casting the root here means a root of another type fails before the remaining lookups run.
      LinearLayout mLayTitle = (LinearLayout) rootView;

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mLayTitle.
      return new IncludeTitleTransBinding((LinearLayout) rootView, mIvRight, mIvShare, mIvTitle,
          mLayTitle, mToolbar, mTvConfirm, mTvTitle);
    }
    // Reports the first missing view by resource name, e.g. com.calvonex.petsns:id/mToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
