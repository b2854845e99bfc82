/*
 * Binds the headview_tab5_mine_post layout, a LinearLayout root with two LinearLayout and two
 * TextView children, to final fields. Both inflate methods end in bind, which looks up the four
 * children by id in order and throws on the first missing one, so any binding it returns has every
 * field set.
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

public final class HeadviewTab5MinePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoDataText;

  /**
   * Private; bind calls it only once all four lookups have found their views, and it only stores
   * them.
   */
  private HeadviewTab5MinePostBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llNoData, @NonNull TextView tvDate,
      @NonNull TextView tvNoDataText) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.llNoData = llNoData;
    this.tvDate = tvDate;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewTab5MinePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewTab5MinePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root rather than parent; the optional attach
    // happens on the next lines instead, and bind then receives the root.
    View root = inflater.inflate(R.layout.headview_tab5_mine_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewTab5MinePostBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // A break leaves id holding the missing view's id: a tree with ll_date but no ll_no_data stops
    // at the second check and reports ll_no_data, even if tv_date is absent too.
    missingId: {
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no_data_text;
      TextView tvNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataText == null) {
        break missingId;
      }

      return new HeadviewTab5MinePostBinding((LinearLayout) rootView, llDate, llNoData, tvDate,
          tvNoDataText);
    }
    // Resolves the id to its resource name for the exception message, so the error names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
