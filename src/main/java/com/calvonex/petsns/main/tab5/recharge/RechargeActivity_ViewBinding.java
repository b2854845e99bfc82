/*
 * Connects RechargeActivity's @BindView fields to the views in its layout and releases them again.
 * The constructors look up each id under a root view, by default the window's decor view, and
 * assign the typed result to the matching field. unbind clears every field and its own target
 * reference, so each binding can be released only once.
 */
package com.calvonex.petsns.main.tab5.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field in the message; a layout that drops one of these views fails here rather than later
    // with a null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
    target.tv_coins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tv_coins'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The overlay is declared as a plain View, so it needs only the untyped lookup.
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
    target.tv_gifts = Utils.findRequiredViewAsType(source, R.id.tv_gifts, "field 'tv_gifts'", TextView.class);
    target.ll_gifts = Utils.findRequiredViewAsType(source, R.id.ll_gifts, "field 'll_gifts'", LinearLayout.class);
    target.iv_gift_head = Utils.findRequiredViewAsType(source, R.id.iv_gift_head, "field 'iv_gift_head'", CircleImageView.class);
    target.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
    target.tv_gift_id = Utils.findRequiredViewAsType(source, R.id.tv_gift_id, "field 'tv_gift_id'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // Calling unbind a second time throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field, so the activity no longer references these views after unbinding.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvConfirm = null;
    target.tv_coins = null;
    target.mRecyclerView = null;
    target.et_amount = null;
    target.tv_num = null;
    target.tv_pay = null;
    target.ll_bottom = null;
    target.mViewTranslucent = null;
    target.tv_gifts = null;
    target.ll_gifts = null;
    target.iv_gift_head = null;
    target.tv_gift_name = null;
    target.tv_gift_id = null;
  }
}
