/*
 * Inflates or binds layout_chat_gift_svg, a RelativeLayout root holding one SVGAImageView found by
 * the ID gift_svgaImageView. bind throws a NullPointerException naming that ID if the view is
 * absent.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutChatGiftSvgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference. Playing animations on it is left to whoever holds the binding.
   */
  @NonNull
  public final SVGAImageView giftSvgaImageView;

  private LayoutChatGiftSvgBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView giftSvgaImageView) {
    this.rootView = rootView;
    this.giftSvgaImageView = giftSvgaImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatGiftSvgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatGiftSvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_gift_svg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatGiftSvgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_svgaImageView;
      SVGAImageView giftSvgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftSvgaImageView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child is found, so any other root type
      // throws ClassCastException here.
      return new LayoutChatGiftSvgBinding((RelativeLayout) rootView, giftSvgaImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
