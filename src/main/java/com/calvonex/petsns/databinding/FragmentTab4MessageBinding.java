/*
 * Binds the fragment_tab4_message layout: a LinearLayout root with a FrameLayout title area, a
 * clear icon and a ViewPager. inflate creates the view tree and always routes it through bind.
 * bind finds the three views by id and throws a NullPointerException naming the first one missing.
 * Each public field is final and non-null once bind returns.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvonex.petsns.R;

public final class FragmentTab4MessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMessageTitle;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTab4MessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMessageTitle, @NonNull ImageView ivClean,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flMessageTitle = flMessageTitle;
    this.ivClean = ivClean;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab4MessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab4MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab4_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab4MessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.fl_message_title;
      FrameLayout flMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (flMessageTitle == null) {
        break missingId;
      }

      // iv_clean is also looked up in other bindings. Each search is limited to the subtree of its
      // own rootView, so the shared id never pulls a view from another tree.
      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTab4MessageBinding((LinearLayout) rootView, flMessageTitle, ivClean,
          viewPager);
    }
    // id holds the id that failed. For example, a missing viewPager leaves id at R.id.viewPager
    // after the two earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
