/*
 * Binds the fragment_goods_purchase layout, whose root is a NestedScrollView containing one
 * required TextView. The inflate overloads create the tree and call bind on its root. bind either
 * returns a binding holding both views or throws NullPointerException with the missing view's
 * resource name.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class FragmentGoodsPurchaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvContents;

  private FragmentGoodsPurchaseBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvContents) {
    this.rootView = rootView;
    this.tvContents = tvContents;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not parent. Attaching is done
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsPurchaseBinding bind(@NonNull View rootView) {
    // Set before the lookup so that, after a break, it still identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_contents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      // Casting to NestedScrollView fails with ClassCastException if bind is given a root of
      // another type.
      return new FragmentGoodsPurchaseBinding((NestedScrollView) rootView, tvContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
