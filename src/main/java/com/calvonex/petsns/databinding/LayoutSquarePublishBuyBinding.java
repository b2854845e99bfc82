/*
 * Binds the layout_square_publish_buy tree, giving typed access to its ConstraintLayout root and
 * twenty-four child views. inflate builds the tree and passes it to bind. bind searches for each
 * child by ID in a fixed order and either returns a binding with every field set or throws at the
 * first absent child. popupwindow is not searched for: it is the root cast once more, so it and
 * getRoot() return the same object. No state lives here beyond these references, fixed at
 * construction.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class LayoutSquarePublishBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivS;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivW;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the root view itself, not a child, so changes made through it also affect the view
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout popupwindow;

  @NonNull
  public final RelativeLayout rlCz;

  @NonNull
  public final RelativeLayout rlOne;

  /**
   * Declared as a LinearLayout, so bind requires the view with ID rl_use to be one; any other
   * class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlUse;

  @NonNull
  public final TextView tvBDTai;

  @NonNull
  public final TextView tvBDTie;

  @NonNull
  public final TextView tvBName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHdPrice;

  @NonNull
  public final TextView tvOneNum;

  @NonNull
  public final TextView tvSDTai;

  @NonNull
  public final TextView tvSDTie;

  @NonNull
  public final TextView tvSName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvWDTai;

  @NonNull
  public final TextView tvWDTie;

  @NonNull
  public final TextView tvWName;

  @NonNull
  public final TextView tvYj;

  /**
   * Arguments are positional and fifteen of them are TextViews. Swapping two in the call at the
   * end of bind still compiles but wires each field to the other's view, so the order here must
   * match that call.
   */
  private LayoutSquarePublishBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivB,
      @NonNull ImageView ivClose, @NonNull ImageView ivS, @NonNull ImageView ivTop,
      @NonNull ImageView ivW, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout popupwindow, @NonNull RelativeLayout rlCz,
      @NonNull RelativeLayout rlOne, @NonNull LinearLayout rlUse, @NonNull TextView tvBDTai,
      @NonNull TextView tvBDTie, @NonNull TextView tvBName, @NonNull TextView tvDesc,
      @NonNull TextView tvHdPrice, @NonNull TextView tvOneNum, @NonNull TextView tvSDTai,
      @NonNull TextView tvSDTie, @NonNull TextView tvSName, @NonNull TextView tvTitle,
      @NonNull TextView tvUse, @NonNull TextView tvWDTai, @NonNull TextView tvWDTie,
      @NonNull TextView tvWName, @NonNull TextView tvYj) {
    this.rootView = rootView;
    this.ivB = ivB;
    this.ivClose = ivClose;
    this.ivS = ivS;
    this.ivTop = ivTop;
    this.ivW = ivW;
    this.llContent = llContent;
    this.popupwindow = popupwindow;
    this.rlCz = rlCz;
    this.rlOne = rlOne;
    this.rlUse = rlUse;
    this.tvBDTai = tvBDTai;
    this.tvBDTie = tvBDTie;
    this.tvBName = tvBName;
    this.tvDesc = tvDesc;
    this.tvHdPrice = tvHdPrice;
    this.tvOneNum = tvOneNum;
    this.tvSDTai = tvSDTai;
    this.tvSDTie = tvSDTie;
    this.tvSName = tvSName;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
    this.tvWDTai = tvWDTai;
    this.tvWDTie = tvWDTie;
    this.tvWName = tvWName;
    this.tvYj = tvYj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquarePublishBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquarePublishBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point. The view is added to it below only
    // when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_square_publish_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquarePublishBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break is the only route to the exception below; the block cannot fall
    // through because it ends in a return.
    missingId: {
      id = R.id.iv_b;
      // findChildViewById returns whatever view type the assignment expects, so the cast happens
      // here. A view of another class under this ID raises ClassCastException rather than the
      // missing-view exception.
      ImageView ivB = ViewBindings.findChildViewById(rootView, id);
      if (ivB == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_s;
      ImageView ivS = ViewBindings.findChildViewById(rootView, id);
      if (ivS == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_w;
      ImageView ivW = ViewBindings.findChildViewById(rootView, id);
      if (ivW == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout fails here only
      // after the six earlier children were found; with any of them missing, the missing-view
      // exception comes first.
      ConstraintLayout popupwindow = (ConstraintLayout) rootView;

      id = R.id.rl_cz;
      RelativeLayout rlCz = ViewBindings.findChildViewById(rootView, id);
      if (rlCz == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_use;
      LinearLayout rlUse = ViewBindings.findChildViewById(rootView, id);
      if (rlUse == null) {
        break missingId;
      }

      id = R.id.tv_b_d_tai;
      TextView tvBDTai = ViewBindings.findChildViewById(rootView, id);
      if (tvBDTai == null) {
        break missingId;
      }

      id = R.id.tv_b_d_tie;
      TextView tvBDTie = ViewBindings.findChildViewById(rootView, id);
      if (tvBDTie == null) {
        break missingId;
      }

      id = R.id.tv_b_name;
      TextView tvBName = ViewBindings.findChildViewById(rootView, id);
      if (tvBName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hd_price;
      TextView tvHdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHdPrice == null) {
        break missingId;
      }

      id = R.id.tv_one_num;
      TextView tvOneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOneNum == null) {
        break missingId;
      }

      id = R.id.tv_s_d_tai;
      TextView tvSDTai = ViewBindings.findChildViewById(rootView, id);
      if (tvSDTai == null) {
        break missingId;
      }

      id = R.id.tv_s_d_tie;
      TextView tvSDTie = ViewBindings.findChildViewById(rootView, id);
      if (tvSDTie == null) {
        break missingId;
      }

      id = R.id.tv_s_name;
      TextView tvSName = ViewBindings.findChildViewById(rootView, id);
      if (tvSName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_w_d_tai;
      TextView tvWDTai = ViewBindings.findChildViewById(rootView, id);
      if (tvWDTai == null) {
        break missingId;
      }

      id = R.id.tv_w_d_tie;
      TextView tvWDTie = ViewBindings.findChildViewById(rootView, id);
      if (tvWDTie == null) {
        break missingId;
      }

      id = R.id.tv_w_name;
      TextView tvWName = ViewBindings.findChildViewById(rootView, id);
      if (tvWName == null) {
        break missingId;
      }

      // This is the last of twenty-four lookups, so reaching the return means each of them found a
      // view.
      id = R.id.tv_yj;
      TextView tvYj = ViewBindings.findChildViewById(rootView, id);
      if (tvYj == null) {
        break missingId;
      }

      // The root is cast again here although popupwindow already holds the same cast result, so
      // both arguments end up as the same object.
      return new LayoutSquarePublishBuyBinding((ConstraintLayout) rootView, ivB, ivClose, ivS,
          ivTop, ivW, llContent, popupwindow, rlCz, rlOne, rlUse, tvBDTai, tvBDTie, tvBName, tvDesc,
          tvHdPrice, tvOneNum, tvSDTai, tvSDTie, tvSName, tvTitle, tvUse, tvWDTai, tvWDTie, tvWName,
          tvYj);
    }
    // id still holds the ID of the failed lookup. If iv_b, iv_close and iv_s are found but iv_top
    // is not, id is R.id.iv_top when the block is left and the twenty later lookups never run. The
    // message then carries that resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
