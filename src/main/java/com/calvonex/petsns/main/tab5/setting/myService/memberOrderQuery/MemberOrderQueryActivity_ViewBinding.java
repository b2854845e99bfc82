/*
 * Looks up the five views that MemberOrderQueryActivity uses, stores them in its package-visible
 * fields, and nulls them again on unbind. findRequiredViewAsType throws an exception naming the
 * field if an id is missing from the layout or its view has another type. So the layout file and
 * these ids must change together.
 */
package com.calvonex.petsns.main.tab5.setting.myService.memberOrderQuery;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class MemberOrderQueryActivity_ViewBinding implements Unbinder {
  private MemberOrderQueryActivity target;

  public MemberOrderQueryActivity_ViewBinding(MemberOrderQueryActivity target) {
    // The decor view holds these views only after the content layout is set, so this constructor
    // must run after that.
    this(target, target.getWindow().getDecorView());
  }

  public MemberOrderQueryActivity_ViewBinding(MemberOrderQueryActivity target, View source) {
    this.target = target;

    // Lookups run in this order and stop at the first failure, which leaves the later fields
    // unset.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.mIvRight, "field 'mIvRight'", ImageView.class);
    target.et_order_no = Utils.findRequiredViewAsType(source, R.id.et_order_no, "field 'et_order_no'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberOrderQueryActivity target = this.target;
    // target doubles as the bound flag: once it is cleared, a repeat call throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.et_order_no = null;
    target.tv_submit = null;
  }
}
