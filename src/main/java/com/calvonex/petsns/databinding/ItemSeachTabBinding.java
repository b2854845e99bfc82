/*
 * Wraps the item_seach_tab layout, a FrameLayout root holding an ImageView and a TextView, so
 * callers get typed references instead of repeated id lookups. Either inflate overload creates the
 * view tree and hands it to bind. bind resolves the children once and builds the immutable holder.
 * bind can also be called alone on a view that was inflated elsewhere, as long as its root is a
 * FrameLayout.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemSeachTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child
   * with this id.
   */
  @NonNull
  public final FrameLayout flyLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvContent;

  private ItemSeachTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flyLayout,
      @NonNull ImageView icon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flyLayout = flyLayout;
    this.icon = icon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeachTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root in XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeachTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build suitable layout params;
    // attaching then happens by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_seach_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeachTabBinding bind(@NonNull View rootView) {
    FrameLayout flyLayout = (FrameLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view, which the code after the block puts into the exception message.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemSeachTabBinding((FrameLayout) rootView, flyLayout, icon, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
