/*
 * Binds the fragment_order_type_list layout, whose root is a RelativeLayout, to three typed
 * fields. One of them is the nested binding of an included layout. inflate creates the tree and
 * hands it to bind, which resolves the children in order. If any child is absent, bind throws with
 * that child's resource name.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderTypeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding, not a raw View, so the children of the included layout are reached
   * through this field's own members.
   */
  @NonNull
  public final EmptyViewBinding empty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout slContent;

  private FragmentOrderTypeListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyViewBinding empty, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout slContent) {
    this.rootView = rootView;
    this.empty = empty;
    this.rvContent = rvContent;
    this.slContent = slContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTypeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding right after it is found, before the
      // remaining lookups run.
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sl_content;
      SmartRefreshLayout slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; it runs only after all three lookups
      // have succeeded.
      return new FragmentOrderTypeListBinding((RelativeLayout) rootView, binding_empty, rvContent,
          slContent);
    }
    // id holds whichever of empty, rv_content or sl_content failed, since each is assigned just
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
