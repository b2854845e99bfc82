/*
 * Inflates the fragment_tab1_shop_mine layout and keeps typed references to twenty of its views
 * plus the RelativeLayout root, so callers reach them without their own findViewById calls. Both
 * inflate overloads end in bind, and bind can also be called on a view tree inflated elsewhere.
 * bind looks up every required id under the root in a fixed order. It then either passes all of
 * them to the private constructor or throws a NullPointerException naming the first id it could
 * not find. An instance holds no other state, only final references into that one view tree.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pageNavigationView.RoundMessageView;

public final class FragmentTab1ShopMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final FrameLayout mFly1;

  @NonNull
  public final FrameLayout mFly2;

  @NonNull
  public final FrameLayout mFly3;

  @NonNull
  public final FrameLayout mFly4;

  @NonNull
  public final RoundMessageView mMessage1;

  @NonNull
  public final RoundMessageView mMessage2;

  @NonNull
  public final RoundMessageView mMessage3;

  @NonNull
  public final RoundMessageView mMessage4;

  @NonNull
  public final TextView tvAddressNum;

  @NonNull
  public final TextView tvAppId;

  @NonNull
  public final TextView tvMoreOrder;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPoints;

  /**
   * Private, so every instance comes from bind, and bind calls this only after each lookup
   * returned non-null.
   */
  private FragmentTab1ShopMineBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llPoint,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llRule, @NonNull FrameLayout mFly1,
      @NonNull FrameLayout mFly2, @NonNull FrameLayout mFly3, @NonNull FrameLayout mFly4,
      @NonNull RoundMessageView mMessage1, @NonNull RoundMessageView mMessage2,
      @NonNull RoundMessageView mMessage3, @NonNull RoundMessageView mMessage4,
      @NonNull TextView tvAddressNum, @NonNull TextView tvAppId, @NonNull TextView tvMoreOrder,
      @NonNull TextView tvNickname, @NonNull TextView tvOrderNum, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llAddress = llAddress;
    this.llFeedback = llFeedback;
    this.llPoint = llPoint;
    this.llRecord = llRecord;
    this.llRule = llRule;
    this.mFly1 = mFly1;
    this.mFly2 = mFly2;
    this.mFly3 = mFly3;
    this.mFly4 = mFly4;
    this.mMessage1 = mMessage1;
    this.mMessage2 = mMessage2;
    this.mMessage3 = mMessage3;
    this.mMessage4 = mMessage4;
    this.tvAddressNum = tvAddressNum;
    this.tvAppId = tvAppId;
    this.tvMoreOrder = tvMoreOrder;
    this.tvNickname = tvNickname;
    this.tvOrderNum = tvOrderNum;
    this.tvPoints = tvPoints;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns RelativeLayout rather than View, so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is returned detached.
   */
  @NonNull
  public static FragmentTab1ShopMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab1ShopMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so it can build layout params matching the
    // parent's type. Attachment is always false at this call and is done by hand below.
    View root = inflater.inflate(R.layout.fragment_tab1_shop_mine, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // otherwise called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if a lookup fails the exception is thrown
    // with the root already attached.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout because of the cast at the end, and each required view must
   * sit under it with the type of the local it is assigned to.
   */
  @NonNull
  public static FragmentTab1ShopMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. If both ll_rule and tv_points are
      // absent, id holds ll_rule's id when the block exits, so only ll_rule is reported.
      id = R.id.iv_head;
      // findChildViewById returns a generic type that is cast to the declared local at this
      // assignment. A view that has this id but is not a CircleImageView therefore throws
      // ClassCastException here instead of reaching the null check.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.mFly1;
      FrameLayout mFly1 = ViewBindings.findChildViewById(rootView, id);
      if (mFly1 == null) {
        break missingId;
      }

      id = R.id.mFly2;
      FrameLayout mFly2 = ViewBindings.findChildViewById(rootView, id);
      if (mFly2 == null) {
        break missingId;
      }

      id = R.id.mFly3;
      FrameLayout mFly3 = ViewBindings.findChildViewById(rootView, id);
      if (mFly3 == null) {
        break missingId;
      }

      id = R.id.mFly4;
      FrameLayout mFly4 = ViewBindings.findChildViewById(rootView, id);
      if (mFly4 == null) {
        break missingId;
      }

      id = R.id.mMessage1;
      RoundMessageView mMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (mMessage1 == null) {
        break missingId;
      }

      id = R.id.mMessage2;
      RoundMessageView mMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (mMessage2 == null) {
        break missingId;
      }

      id = R.id.mMessage3;
      RoundMessageView mMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (mMessage3 == null) {
        break missingId;
      }

      id = R.id.mMessage4;
      RoundMessageView mMessage4 = ViewBindings.findChildViewById(rootView, id);
      if (mMessage4 == null) {
        break missingId;
      }

      id = R.id.tv_address_num;
      TextView tvAddressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNum == null) {
        break missingId;
      }

      id = R.id.tv_app_id;
      TextView tvAppId = ViewBindings.findChildViewById(rootView, id);
      if (tvAppId == null) {
        break missingId;
      }

      id = R.id.tv_more_order;
      TextView tvMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOrder == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, which is what makes every @NonNull field
      // hold. The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentTab1ShopMineBinding((RelativeLayout) rootView, ivHead, llAddress,
          llFeedback, llPoint, llRecord, llRule, mFly1, mFly2, mFly3, mFly4, mMessage1, mMessage2,
          mMessage3, mMessage4, tvAddressNum, tvAppId, tvMoreOrder, tvNickname, tvOrderNum,
          tvPoints);
    }
    // id still holds the lookup that failed. For example, a missing tv_points gives the message
    // "Missing required view with ID: com.calvonex.petsns:id/tv_points".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare a
    // checked exception, and the failure propagates to whoever inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
