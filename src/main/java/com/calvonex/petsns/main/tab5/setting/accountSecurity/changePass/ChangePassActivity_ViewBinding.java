/*
 * Connects ChangePassActivity's annotated fields to the views in its layout, looked up by id, and
 * clears them again when unbind is called.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.changePass;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ChangePassActivity_ViewBinding implements Unbinder {
  private ChangePassActivity target;

  /**
   * With no explicit root, the window's decor view is searched, so setContentView must already
   * have run.
   */
  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassActivity_ViewBinding(ChangePassActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view with this id is absent or is not of the given type.
    // The quoted field name is used in that failure message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.et_new_pass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'et_new_pass'", EditText.class);
    target.et_re_pass = Utils.findRequiredViewAsType(source, R.id.et_re_pass, "field 'et_re_pass'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePassActivity target = this.target;
    // A second unbind throws. The target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.et_new_pass = null;
    target.et_re_pass = null;
    target.tv_submit = null;
  }
}
