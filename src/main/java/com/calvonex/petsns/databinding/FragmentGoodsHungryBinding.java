/*
 * Binds the fragment_goods_hungry layout, a RelativeLayout root holding one required TextView.
 * inflate builds the tree and hands its root to bind, which finds the text view among the root's
 * descendants or throws NullPointerException naming the missing ID.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

/**
 * One instance wraps a single inflated tree, and its fields never change after construction.
 */
public final class FragmentGoodsHungryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContents;

  private FragmentGoodsHungryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContents) {
    this.rootView = rootView;
    this.tvContents = tvContents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsHungryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsHungryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout root. It is added to parent
    // only on request, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_hungry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsHungryBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so the failure path after the labeled block can
    // report it.
    int id;
    missingId: {
      id = R.id.tv_contents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentGoodsHungryBinding((RelativeLayout) rootView, tvContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
