/*
 * Binds the item_tab_buy_id layout to a holder whose LinearLayout root is exposed both through
 * getRoot() and as llLayout, alongside a TextView and a View. inflate builds the tree and defers
 * to bind, which checks tv_title and then v_index and throws a NullPointerException naming
 * whichever is missing first.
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

public final class ItemTabBuyIdBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout llLayout;

  @NonNull public final TextView tvTitle;

  @NonNull public final View vIndex;

  private ItemTabBuyIdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull TextView tvTitle, @NonNull View vIndex) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvTitle = tvTitle;
    this.vIndex = vIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBuyIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBuyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; with attachToParent true the root is added to parent afterwards,
    // so parent then has to be non-null.
    View root = inflater.inflate(R.layout.item_tab_buy_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBuyIdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llLayout needs no lookup: it is the root cast to LinearLayout, so the two fields refer to
      // one view.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vIndex is typed as plain View, so a view of any class carrying the v_index ID is accepted.
      id = R.id.v_index;
      View vIndex = ViewBindings.findChildViewById(rootView, id);
      if (vIndex == null) {
        break missingId;
      }

      return new ItemTabBuyIdBinding((LinearLayout) rootView, llLayout, tvTitle, vIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
