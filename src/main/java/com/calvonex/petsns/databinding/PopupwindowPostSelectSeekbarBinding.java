/*
 * Inflates the popupwindow_post_select_seekbar layout and binds twelve child views plus the root
 * RelativeLayout to final fields. The children are an ImageView, three LinearLayouts, three
 * RangeSeekBar widgets and five TextViews, and the root itself is held as popupwindow. The
 * children form parallel sets for age, height and weight, each set made of a LinearLayout, a
 * RangeSeekBar and a TextView. bind looks them up grouped by type, and both inflate overloads
 * funnel into bind. Any change to the layout ids must be matched both in bind's lookups and in the
 * constructor's argument order.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.seekbar.RangeSeekBar;

public final class PopupwindowPostSelectSeekbarBinding implements ViewBinding {
  /**
   * Same view as popupwindow; getRoot hands it out as the ViewBinding root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final RelativeLayout popupwindow;

  /**
   * RangeSeekBar comes from this app's own widget package, and assigning findChildViewById's
   * result to it casts the view. So the view at seekBar_age must be a RangeSeekBar or a subclass,
   * or a ClassCastException follows. The same holds for the height and weight bars.
   */
  @NonNull
  public final RangeSeekBar seekBarAge;

  @NonNull
  public final RangeSeekBar seekBarHeight;

  @NonNull
  public final RangeSeekBar seekBarWeight;

  @NonNull
  public final TextView tvSelectAge;

  @NonNull
  public final TextView tvSelectHeight;

  @NonNull
  public final TextView tvSelectWeight;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional, and several share a type: three RangeSeekBars and five TextViews.
   * Swapping two of them in the call at the end of bind still compiles but binds the wrong view to
   * a field.
   */
  private PopupwindowPostSelectSeekbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAge, @NonNull LinearLayout llHeight,
      @NonNull LinearLayout llWeight, @NonNull RelativeLayout popupwindow,
      @NonNull RangeSeekBar seekBarAge, @NonNull RangeSeekBar seekBarHeight,
      @NonNull RangeSeekBar seekBarWeight, @NonNull TextView tvSelectAge,
      @NonNull TextView tvSelectHeight, @NonNull TextView tvSelectWeight,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAge = llAge;
    this.llHeight = llHeight;
    this.llWeight = llWeight;
    this.popupwindow = popupwindow;
    this.seekBarAge = seekBarAge;
    this.seekBarHeight = seekBarHeight;
    this.seekBarWeight = seekBarWeight;
    this.tvSelectAge = tvSelectAge;
    this.tvSelectHeight = tvSelectHeight;
    this.tvSelectWeight = tvSelectWeight;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPostSelectSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes on the root have no container to resolve
    // against, and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPostSelectSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView below, never by the inflater. When it is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.popupwindow_post_select_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPostSelectSeekbarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // With twelve lookups, only the first missing id in this order is reported. Fixing it may
    // bring up the next missing one on the following run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      // The root needs no search; it is cast to RelativeLayout here and again for the
      // constructor's first argument.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.seekBar_age;
      RangeSeekBar seekBarAge = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAge == null) {
        break missingId;
      }

      id = R.id.seekBar_height;
      RangeSeekBar seekBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (seekBarHeight == null) {
        break missingId;
      }

      id = R.id.seekBar_weight;
      RangeSeekBar seekBarWeight = ViewBindings.findChildViewById(rootView, id);
      if (seekBarWeight == null) {
        break missingId;
      }

      id = R.id.tv_select_age;
      TextView tvSelectAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAge == null) {
        break missingId;
      }

      id = R.id.tv_select_height;
      TextView tvSelectHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHeight == null) {
        break missingId;
      }

      id = R.id.tv_select_weight;
      TextView tvSelectWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWeight == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupwindowPostSelectSeekbarBinding((RelativeLayout) rootView, ivClose, llAge,
          llHeight, llWeight, popupwindow, seekBarAge, seekBarHeight, seekBarWeight, tvSelectAge,
          tvSelectHeight, tvSelectWeight, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
