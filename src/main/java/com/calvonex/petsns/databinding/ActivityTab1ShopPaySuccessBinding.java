/*
 * Inflates the activity_tab1_shop_pay_success layout and binds its LinearLayout root and four
 * TextViews to final fields. Both inflate overloads call bind, which checks the four ids in order.
 * It either returns a complete binding or throws a NullPointerException naming the first id it
 * could not find.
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

public final class ActivityTab1ShopPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvGoOrder;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind after all four views were found, so none of the fields is null.
   */
  private ActivityTab1ShopPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoHome, @NonNull TextView tvGoOrder, @NonNull TextView tvOrderNo,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvGoHome = tvGoHome;
    this.tvGoOrder = tvGoOrder;
    this.tvOrderNo = tvOrderNo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab1ShopPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are ignored and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1ShopPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so bind receives the inflated root instead of parent; attaching
    // happens next, by hand.
    View root = inflater.inflate(R.layout.activity_tab1_shop_pay_success, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab1ShopPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // break missingId jumps past the return to the failure path, leaving id at the view that was
    // not found.
    missingId: {
      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_go_order;
      TextView tvGoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityTab1ShopPaySuccessBinding((LinearLayout) rootView, tvGoHome, tvGoOrder,
          tvOrderNo, tvTime);
    }
    // id still holds the lookup that failed. getResourceName gives it in package:type/entry form,
    // e.g. com.calvonex.petsns:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
