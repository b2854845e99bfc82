/*
 * Assigns AccountRegisterActivity's toolbar and title fields from its layout, searching the decor
 * view when only the activity is given. unbind nulls them and blocks reuse.
 */
package com.calvonex.petsns.main.tab5.setting.accountManage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class AccountRegisterActivity_ViewBinding implements Unbinder {
  private AccountRegisterActivity target;

  public AccountRegisterActivity_ViewBinding(AccountRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountRegisterActivity_ViewBinding(AccountRegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountRegisterActivity target = this.target;
    // Calling unbind twice throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
  }
}
