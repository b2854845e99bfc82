/*
 * Wires ShopFeedbackActivity's annotated view fields to the views with matching ids and clears
 * them again. findRequiredViewAsType throws if an id is missing or has the wrong view type, so a
 * layout change that drops one of these ids fails at bind time.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ShopFeedbackActivity_ViewBinding implements Unbinder {

  private ShopFeedbackActivity target;

  /**
   * Searches the activity's window decor view, which covers the whole inflated layout.
   */
  public ShopFeedbackActivity_ViewBinding(ShopFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopFeedbackActivity_ViewBinding(ShopFeedbackActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.et_contents = Utils.findRequiredViewAsType(source, R.id.et_contents, "field 'et_contents'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
  }

  /**
   * Clearing target first makes a second unbind throw IllegalStateException. After unbinding,
   * every bound field on the activity is null.
   */
  @Override
  public void unbind() {
    ShopFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.et_contents = null;
    target.tv_num = null;
    target.tv_submit = null;
    target.ll_bottom = null;
    target.rv_pic = null;
    target.et_phone = null;
  }
}
