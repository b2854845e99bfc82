/*
 * Binds activity_tab5_recharge, whose root is a RelativeLayout, and exposes its amount field, gift
 * header views, RecyclerView, a plain View under mViewTranslucent and several TextViews as final
 * fields. The inflate overloads build the tree and call bind, which checks each id in the order
 * listed and throws on the first missing one. The private constructor runs only after every lookup
 * succeeds, so no field is null.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class ActivityTab5RechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so the view under et_amount must be an EditText or a subclass; the binding
   * only holds the reference and reads nothing from it.
   */
  @NonNull
  public final EditText etAmount;

  /**
   * CircleImageView comes from the app's widget package; a plain ImageView under iv_gift_head
   * would fail the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivGiftHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGifts;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View mViewTranslucent;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvGiftId;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGifts;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRechargeUrl;

  /**
   * Private; bind is its only caller, and it stores the views without further checks.
   */
  private ActivityTab5RechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAmount, @NonNull CircleImageView ivGiftHead,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llGifts,
      @NonNull RecyclerView mRecyclerView, @NonNull View mViewTranslucent,
      @NonNull TextView tvCoins, @NonNull TextView tvGiftId, @NonNull TextView tvGiftName,
      @NonNull TextView tvGifts, @NonNull TextView tvNum, @NonNull TextView tvPay,
      @NonNull TextView tvRechargeUrl) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.ivGiftHead = ivGiftHead;
    this.llBottom = llBottom;
    this.llGifts = llGifts;
    this.mRecyclerView = mRecyclerView;
    this.mViewTranslucent = mViewTranslucent;
    this.tvCoins = tvCoins;
    this.tvGiftId = tvGiftId;
    this.tvGiftName = tvGiftName;
    this.tvGifts = tvGifts;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvRechargeUrl = tvRechargeUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5RechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5RechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching happens separately, so bind receives the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_tab5_recharge, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent is allowed only when it is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5RechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup leaves id holding that view's id. The message below turns it into a
    // name such as "com.calvonex.petsns:id/tv_pay".
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_gift_head;
      CircleImageView ivGiftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftHead == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_gifts;
      LinearLayout llGifts = ViewBindings.findChildViewById(rootView, id);
      if (llGifts == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mViewTranslucent;
      // Because the target type is View, this lookup can fail only on absence, never on type.
      View mViewTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (mViewTranslucent == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_gift_id;
      TextView tvGiftId = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftId == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gifts;
      TextView tvGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvGifts == null) {
        break missingId;
      }

      // If only tv_num is missing, the first ten lookups succeed, id is left as R.id.tv_num, and
      // tv_pay and tv_recharge_url are never looked up.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_recharge_url;
      TextView tvRechargeUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeUrl == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a non-RelativeLayout root holding every id fails
      // here with a ClassCastException rather than the NullPointerException below.
      return new ActivityTab5RechargeBinding((RelativeLayout) rootView, etAmount, ivGiftHead,
          llBottom, llGifts, mRecyclerView, mViewTranslucent, tvCoins, tvGiftId, tvGiftName, tvGifts,
          tvNum, tvPay, tvRechargeUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the labeled block exits through a break, so id always holds the id whose
    // lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
