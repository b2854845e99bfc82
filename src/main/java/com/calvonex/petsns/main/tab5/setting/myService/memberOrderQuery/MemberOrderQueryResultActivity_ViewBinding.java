/*
 * Binds the ten views that MemberOrderQueryResultActivity fills from the order entity, and
 * releases them on unbind. Each lookup uses findRequiredViewAsType, which throws an exception
 * naming the field when an id is missing from the layout or has a different view type. So every id
 * here must exist in the result layout with a matching class.
 */
package com.calvonex.petsns.main.tab5.setting.myService.memberOrderQuery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class MemberOrderQueryResultActivity_ViewBinding implements Unbinder {
  private MemberOrderQueryResultActivity target;

  public MemberOrderQueryResultActivity_ViewBinding(MemberOrderQueryResultActivity target) {
    // With no root given, the activity window's decor view is searched, so binding must come after
    // the content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberOrderQueryResultActivity_ViewBinding(MemberOrderQueryResultActivity target,
      View source) {
    this.target = target;

    // Lookups run in field order and stop at the first missing view, which leaves the later fields
    // unset.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.mIvRight, "field 'mIvRight'", ImageView.class);
    target.iv_vip_pic = Utils.findRequiredViewAsType(source, R.id.iv_vip_pic, "field 'iv_vip_pic'", ImageView.class);
    target.tv_vip_text = Utils.findRequiredViewAsType(source, R.id.tv_vip_text, "field 'tv_vip_text'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_buy_price = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tv_buy_price'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberOrderQueryResultActivity target = this.target;
    // target marks whether the bindings are live. Clearing it before the fields makes a second
    // unbind throw rather than repeat silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops this binding's references to the views. The activity must not use
    // these fields after unbind.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.iv_vip_pic = null;
    target.tv_vip_text = null;
    target.tv_pay_time = null;
    target.tv_pay_type = null;
    target.tv_buy_price = null;
    target.tv_order_no = null;
    target.tv_create_time = null;
  }
}
