/*
 * Binds the tablayout_nearby_layout2 layout: a LinearLayout root holding a TextView with id
 * mTabTitle. inflate builds the view tree and hands it to bind. bind looks up the title and throws
 * a NullPointerException naming the id if it is absent.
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

public final class TablayoutNearbyLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTabTitle;

  /**
   * This is not a child lookup: bind assigns the root LinearLayout itself, so tabItem and
   * getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout tabItem;

  private TablayoutNearbyLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView mTabTitle, @NonNull LinearLayout tabItem) {
    this.rootView = rootView;
    this.mTabTitle = mTabTitle;
    this.tabItem = tabItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutNearbyLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutNearbyLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablayout_nearby_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutNearbyLayout2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the resource that
    // was not found. The code after the block turns that id into its name for the error message.
    missingId: {
      id = R.id.mTabTitle;
      TextView mTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTabTitle == null) {
        break missingId;
      }

      LinearLayout tabItem = (LinearLayout) rootView;

      return new TablayoutNearbyLayout2Binding((LinearLayout) rootView, mTabTitle, tabItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
