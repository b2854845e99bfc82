/*
 * Fills LineServiceActivity's mToolbar and mTvTitle from a view tree, and clears them on unbind. A
 * binding can be unbound only once.
 */
package com.calvonex.petsns.main.tab5.setting.myService.lineService;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class LineServiceActivity_ViewBinding implements Unbinder {
  private LineServiceActivity target;

  public LineServiceActivity_ViewBinding(LineServiceActivity target) {
    // With no root given, the activity window's decor view is searched, so binding must come after
    // the content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public LineServiceActivity_ViewBinding(LineServiceActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LineServiceActivity target = this.target;
    // target also serves as the bound flag, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
  }
}
