/*
 * Binds the item_tab5_setting_my_service_question layout to a holder with a LinearLayout root and
 * three required views beneath it: a LinearLayout, a TextView and a plain View. inflate creates
 * the tree and passes it to bind. bind looks the three up in the order ll_layout, tv_title, v_line
 * and throws if any is absent.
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

public final class ItemTab5SettingMyServiceQuestionBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * Unlike in the layouts that reuse the root, this LinearLayout is found by ID among rootView's
   * descendants, so it is a separate view from getRoot().
   */
  @NonNull public final LinearLayout llLayout;

  @NonNull public final TextView tvTitle;

  @NonNull public final View vLine;

  private ItemTab5SettingMyServiceQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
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
  public static ItemTab5SettingMyServiceQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5SettingMyServiceQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab5_setting_my_service_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5SettingMyServiceQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vLine is typed as View, so a view of any class carrying the v_line ID satisfies the
      // lookup.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemTab5SettingMyServiceQuestionBinding((LinearLayout) rootView, llLayout, tvTitle,
          vLine);
    }
    // Reached only through a break, when id holds the ID of the lookup that returned null, for
    // example v_line if the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
