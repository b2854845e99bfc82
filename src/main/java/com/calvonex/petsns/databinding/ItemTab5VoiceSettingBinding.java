/*
 * Wraps the item_tab5_voice_setting layout: a LinearLayout root with an ImageView, a nested
 * LinearLayout, a TextView and a View beneath it. Both inflate overloads create the tree and call
 * bind, which searches rootView's descendants for iv_select, ll_layout, tv_title and v_line in
 * that order. It returns the holder once all four are present and otherwise throws a
 * NullPointerException with the full name of the first missing ID.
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

public final class ItemTab5VoiceSettingBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivSelect;

  /**
   * Found by ID below the root rather than taken from the root, so it is distinct from getRoot().
   */
  @NonNull public final LinearLayout llLayout;

  @NonNull public final TextView tvTitle;

  @NonNull public final View vLine;

  private ItemTab5VoiceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llLayout, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llLayout = llLayout;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5VoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5VoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab5_voice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5VoiceSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      // The generic lookup is assigned to LinearLayout, so a view with the ll_layout ID but of a
      // different class throws ClassCastException here rather than breaking out.
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemTab5VoiceSettingBinding((LinearLayout) rootView, ivSelect, llLayout, tvTitle,
          vLine);
    }
    // For example, with ivSelect found but ll_layout missing, id is R.id.ll_layout and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
