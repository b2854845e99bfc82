/*
 * Binds two children of the layout_header_wander layout, under a ConstraintLayout root, to final
 * fields. Both inflate overloads delegate to bind, which looks up tv_address and then tv_content.
 * It throws with the first missing id's name instead of returning a partial binding.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

@SuppressWarnings("ALL")
public final class LayoutHeaderWanderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the view with id tv_address must be an ImageView or a subclass; a
   * TextView there would fail with ClassCastException in bind.
   */
  @NonNull
  public final ImageView tvAddress;

  @NonNull
  public final TextView tvContent;

  private LayoutHeaderWanderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tvAddress, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderWanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderWanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off in this call so the returned view is the layout root; the separate
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_wander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderWanderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_address;
      ImageView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new LayoutHeaderWanderBinding((ConstraintLayout) rootView, tvAddress, tvContent);
    }
    // Resolves the failing id to a name such as com.calvonex.petsns:id/tv_content for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
