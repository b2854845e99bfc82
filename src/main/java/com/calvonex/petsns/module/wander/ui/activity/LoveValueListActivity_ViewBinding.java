/*
 * Finds the fl_title_bar view, searching the window's decor view by default, and stores it in the
 * activity's flTitleBar field; unbind clears that field and the target.
 */
package com.calvonex.petsns.module.wander.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class LoveValueListActivity_ViewBinding implements Unbinder {
  private LoveValueListActivity target;

  public LoveValueListActivity_ViewBinding(LoveValueListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoveValueListActivity_ViewBinding(LoveValueListActivity target, View source) {
    this.target = target;

    target.flTitleBar = Utils.findRequiredView(source, R.id.fl_title_bar, "field 'flTitleBar'");
  }

  @Override
  public void unbind() {
    LoveValueListActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTitleBar = null;
  }
}
