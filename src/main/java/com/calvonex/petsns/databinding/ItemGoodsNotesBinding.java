/*
 * Binds the item_goods_notes layout, a LinearLayout root containing a RecyclerView, to a holder.
 * inflate creates the layout and passes its root to bind, which finds the RecyclerView by ID and
 * throws a NullPointerException naming rv_attribute if it is absent, so a returned holder always
 * has both fields set.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemGoodsNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAttribute;

  private ItemGoodsNotesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAttribute) {
    this.rootView = rootView;
    this.rvAttribute = rvAttribute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached by hand, if requested, so bind always gets the LinearLayout
    // root. Setting attachToParent to true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_goods_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_attribute;
      RecyclerView rvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (rvAttribute == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemGoodsNotesBinding((LinearLayout) rootView, rvAttribute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
