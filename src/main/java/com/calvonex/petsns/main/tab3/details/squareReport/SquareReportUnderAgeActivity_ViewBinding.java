/*
 * Binds SquareReportUnderAgeActivity's toolbar, title, list, toggle icon and submit button by id,
 * and nulls the same five fields in unbind. Lookups are strict: a missing view, or one of another
 * type, makes construction throw, so the layout must contain all five ids.
 */
package com.calvonex.petsns.main.tab3.details.squareReport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class SquareReportUnderAgeActivity_ViewBinding implements Unbinder {
  private SquareReportUnderAgeActivity target;

  public SquareReportUnderAgeActivity_ViewBinding(SquareReportUnderAgeActivity target) {
    // The decor-view root lets the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SquareReportUnderAgeActivity_ViewBinding(SquareReportUnderAgeActivity target,
                                                  View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    SquareReportUnderAgeActivity target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so the binding holds no activity reference while the fields are being
    // cleared.
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.iv_open = null;
    target.tv_submit = null;
  }
}
