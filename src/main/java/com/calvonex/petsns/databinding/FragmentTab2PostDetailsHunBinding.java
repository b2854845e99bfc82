/*
 * Inflates the fragment_tab2_post_details_hun layout and binds eight required views under a
 * LinearLayout root: five LinearLayouts, a RecyclerView and two TextViews. The inflate overloads
 * produce the tree and hand it to bind. bind looks up each id in order and either passes every
 * view to the private constructor or throws a NullPointerException with the resource name of the
 * first id not found. The resulting object keeps only final references into that tree.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class FragmentTab2PostDetailsHunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five fields share the LinearLayout type, so only the id each was looked up with in bind tells
   * them apart. Swapping ids in bind would swap views silently.
   */
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llGive;

  @NonNull
  public final LinearLayout llGiveGift;

  @NonNull
  public final LinearLayout llGiveNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvNoDataText;

  @NonNull
  public final TextView tvTotalNum;

  private FragmentTab2PostDetailsHunBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llData, @NonNull LinearLayout llGive,
      @NonNull LinearLayout llGiveGift, @NonNull LinearLayout llGiveNoData,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvGift,
      @NonNull TextView tvNoDataText, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.llData = llData;
    this.llGive = llGive;
    this.llGiveGift = llGiveGift;
    this.llGiveNoData = llGiveNoData;
    this.llNoData = llNoData;
    this.rvGift = rvGift;
    this.tvNoDataText = tvNoDataText;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to a null parent and no attachment, so the caller receives a detached root whose
   * layout params come from no container.
   */
  @NonNull
  public static FragmentTab2PostDetailsHunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab2PostDetailsHunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params even though the inflater never attaches. Attachment
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab2_post_details_hun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab2PostDetailsHunBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null. If ll_give_no_data and ll_no_data are
    // both missing, ll_give_no_data is reported because it comes first.
    missingId: {
      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_give;
      LinearLayout llGive = ViewBindings.findChildViewById(rootView, id);
      if (llGive == null) {
        break missingId;
      }

      id = R.id.ll_give_gift;
      LinearLayout llGiveGift = ViewBindings.findChildViewById(rootView, id);
      if (llGiveGift == null) {
        break missingId;
      }

      id = R.id.ll_give_no_data;
      LinearLayout llGiveNoData = ViewBindings.findChildViewById(rootView, id);
      if (llGiveNoData == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // The generic lookup result is cast to RecyclerView on assignment, so a view with id rv_gift
      // of another type throws ClassCastException before this null check.
      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_no_data_text;
      TextView tvNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataText == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires a LinearLayout root.
      return new FragmentTab2PostDetailsHunBinding((LinearLayout) rootView, llData, llGive,
          llGiveGift, llGiveNoData, llNoData, rvGift, tvNoDataText, tvTotalNum);
    }
    // For example, a missing tv_total_num gives "Missing required view with ID:
    // com.calvonex.petsns:id/tv_total_num".
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception propagates out of bind and through either inflate overload to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
