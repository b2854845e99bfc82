/*
 * Wraps the item_tab2_post_type_vicinity layout. inflate builds the tree from the layout, and bind
 * then finds five required views by ID under the root and stores them with the root in one holder.
 * If any of them is absent, bind throws before an instance exists, so the public fields are never
 * null afterwards.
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

public final class ItemTab2PostTypeVicinityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvVicinity;

  @NonNull
  public final View vLeft;

  private ItemTab2PostTypeVicinityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull TextView tvText, @NonNull TextView tvText2,
      @NonNull TextView tvVicinity, @NonNull View vLeft) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvText = tvText;
    this.tvText2 = tvText2;
    this.tvVicinity = tvVicinity;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab2PostTypeVicinityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab2PostTypeVicinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // Attaching happens only below, and only when asked, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_tab2_post_type_vicinity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab2PostTypeVicinityBinding bind(@NonNull View rootView) {
    // id always holds the identifier of the lookup in progress. When a lookup returns null, the
    // break leaves the block with that id still set, and the exception names that view. Lookups
    // run in field order, so only the first absent view is reported.
    int id;
    missingId: {
      id = R.id.ll_layout;
      // Here llLayout is a child found by ID, not the root. The root's own LinearLayout is
      // reachable only through getRoot.
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_vicinity;
      TextView tvVicinity = ViewBindings.findChildViewById(rootView, id);
      if (tvVicinity == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated top view is not a LinearLayout. That
      // check happens only after all five lookups succeed.
      return new ItemTab2PostTypeVicinityBinding((LinearLayout) rootView, llLayout, tvText,
          tvText2, tvVicinity, vLeft);
    }
    // Reached only through a break. For example, an absent tv_text2 leaves id set to
    // R.id.tv_text2, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
