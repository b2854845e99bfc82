/*
 * Binds the activity's annotated view fields to the views in its layout and clears them again on
 * unbind. The constructor looks up each required id under the given root and assigns it straight
 * to the activity's fields. unbind may run only once and nulls every field it set.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.realnameAuthentication;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  private RealNameAuthenticationActivity target;

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type raises an error during binding; the quoted text
    // names the field in that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.ll_un_authentication = Utils.findRequiredViewAsType(source, R.id.ll_un_authentication, "field 'll_un_authentication'", LinearLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.ll_authentication = Utils.findRequiredViewAsType(source, R.id.ll_authentication, "field 'll_authentication'", LinearLayout.class);
    target.tv_realname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tv_realname'", TextView.class);
    target.tv_idcode = Utils.findRequiredViewAsType(source, R.id.tv_idcode, "field 'tv_idcode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthenticationActivity target = this.target;
    // Calling unbind a second time fails here, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views, which makes later access
    // to them fail.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.ll_un_authentication = null;
    target.et_name = null;
    target.et_id_card = null;
    target.iv_select = null;
    target.tv_submit = null;
    target.ll_authentication = null;
    target.tv_realname = null;
    target.tv_idcode = null;
  }
}
