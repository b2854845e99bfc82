/*
 * Inflates or binds layout_chat_dog, whose LinearLayout root is kept both as rootView and as
 * llLayout, along with six children found by ID. bind checks the children in order and throws a
 * NullPointerException naming the first missing ID. Otherwise it hands all of them to the private
 * constructor, so no field is null.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutChatDogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTishi;

  @NonNull
  public final LinearLayout llButton;

  /**
   * The root itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llLayout;

  /**
   * An SVGAImageView from the svgaplayer library. This binding only locates it; loading or playing
   * an animation is up to the caller.
   */
  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTouwei;

  private LayoutChatDogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivTishi, @NonNull LinearLayout llButton, @NonNull LinearLayout llLayout,
      @NonNull SVGAImageView svgaImageView, @NonNull TextView tvNo, @NonNull TextView tvTouwei) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivTishi = ivTishi;
    this.llButton = llButton;
    this.llLayout = llLayout;
    this.svgaImageView = svgaImageView;
    this.tvNo = tvNo;
    this.tvTouwei = tvTouwei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatDogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatDogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the parent only supplies LayoutParams. Attaching happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_dog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatDogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_tishi;
      ImageView ivTishi = ViewBindings.findChildViewById(rootView, id);
      if (ivTishi == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // Cast mid-sequence rather than looked up, because it is the root. A root that is not a
      // LinearLayout therefore throws ClassCastException only after iv_pic, iv_tishi and llButton
      // were found.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_touwei;
      TextView tvTouwei = ViewBindings.findChildViewById(rootView, id);
      if (tvTouwei == null) {
        break missingId;
      }

      return new LayoutChatDogBinding((LinearLayout) rootView, ivPic, ivTishi, llButton, llLayout,
          svgaImageView, tvNo, tvTouwei);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, it is
    // R.id.tv_no if the fifth lookup found nothing and tv_touwei was never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
