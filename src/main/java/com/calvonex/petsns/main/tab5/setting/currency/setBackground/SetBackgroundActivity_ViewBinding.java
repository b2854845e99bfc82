/*
 * Binds the toolbar and title view of SetBackgroundActivity from its layout and clears them on
 * unbind(). The two-argument constructor looks each view up by id under a given root, and unbind()
 * nulls both fields and the stored target.
 */
package com.calvonex.petsns.main.tab5.setting.currency.setBackground;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class SetBackgroundActivity_ViewBinding implements Unbinder {
  private SetBackgroundActivity target;

  public SetBackgroundActivity_ViewBinding(SetBackgroundActivity target) {
    // Views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetBackgroundActivity_ViewBinding(SetBackgroundActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SetBackgroundActivity target = this.target;
    // Calling unbind() a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
  }
}
