/*
 * Binds the toolbar and title of SquareReportTwoActivity by id and nulls both again in unbind.
 * unbind may run only once because it clears its own target reference.
 */
package com.calvonex.petsns.main.tab3.details.squareReport;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class SquareReportTwoActivity_ViewBinding implements Unbinder {
  private SquareReportTwoActivity target;

  public SquareReportTwoActivity_ViewBinding(SquareReportTwoActivity target) {
    // Looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SquareReportTwoActivity_ViewBinding(SquareReportTwoActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SquareReportTwoActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
  }
}
