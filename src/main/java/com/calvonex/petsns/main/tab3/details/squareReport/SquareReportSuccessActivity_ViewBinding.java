/*
 * Binds the success screen's toolbar, title and three text views into SquareReportSuccessActivity
 * fields, and clears them again in unbind. Each lookup needs the view to exist with the expected
 * type under the root; otherwise construction fails with an exception instead of leaving a field
 * null.
 */
package com.calvonex.petsns.main.tab3.details.squareReport;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class SquareReportSuccessActivity_ViewBinding implements Unbinder {
  private SquareReportSuccessActivity target;

  public SquareReportSuccessActivity_ViewBinding(SquareReportSuccessActivity target) {
    // The decor-view root covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public SquareReportSuccessActivity_ViewBinding(SquareReportSuccessActivity target,
                                                 View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_success = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
    target.tv_text_hint = Utils.findRequiredViewAsType(source, R.id.tv_text_hint, "field 'tv_text_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    SquareReportSuccessActivity target = this.target;
    // A second unbind is refused because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.tv_text = null;
    target.tv_success = null;
    target.tv_text_hint = null;
  }
}
