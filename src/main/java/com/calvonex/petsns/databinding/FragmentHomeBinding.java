/*
 * Binds the fragment_home layout, a ConstraintLayout root holding a publish image, a
 * MagicIndicator, two RelativeLayouts and a ViewPager2. inflate creates the tree and calls bind on
 * its root. bind finds the five views in a fixed order and throws NullPointerException naming the
 * first one that is absent. The binding keeps final references into that one tree for as long as
 * the caller holds it.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvonex.petsns.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a layout with another root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlLoveDonate;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Called only from bind once every view has been found, so no field is ever null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPublish,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlLoveDonate,
      @NonNull RelativeLayout rlSearch, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.ivPublish = ivPublish;
    this.magicIndicator = magicIndicator;
    this.rlLoveDonate = rlLoveDonate;
    this.rlSearch = rlSearch;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned even when parent is given. It is
    // attached only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it identifies the view that was missing. If
    // vp_content alone is absent, the first four lookups succeed and the message names vp_content.
    int id;
    missingId: {
      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The view with this ID must be an instance of MagicIndicator; a different class fails the
      // implicit cast in findChildViewById's generic return.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_love_donate;
      RelativeLayout rlLoveDonate = ViewBindings.findChildViewById(rootView, id);
      if (rlLoveDonate == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Only reached when all five views were found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ivPublish, magicIndicator,
          rlLoveDonate, rlSearch, vpContent);
    }
    // Turns the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
