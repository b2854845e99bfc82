/*
 * Fills FindAccountTwoActivity's six view fields with views found by id under a source view, then
 * clears them in unbind. Every lookup uses findRequiredViewAsType, which fails at construction
 * when an id is absent or the view has a different type.
 */
package com.calvonex.petsns.main.tab5.setting.myService.findAccount;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class FindAccountTwoActivity_ViewBinding implements Unbinder {
  private FindAccountTwoActivity target;

  public FindAccountTwoActivity_ViewBinding(FindAccountTwoActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FindAccountTwoActivity_ViewBinding(FindAccountTwoActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tv_send_code = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    FindAccountTwoActivity target = this.target;
    // unbind is allowed once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.et_phone = null;
    target.et_code = null;
    target.tv_send_code = null;
    target.tv_submit = null;
  }
}
