/*
 * Butter Knife binding for SquareReportAddActivity. The constructor looks up each @BindView field
 * by its id under a root view and assigns it, and unbind sets all of those fields back to null.
 */
package com.calvonex.petsns.main.tab3.details.squareReport.add;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class SquareReportAddActivity_ViewBinding implements Unbinder {
  private SquareReportAddActivity target;

  public SquareReportAddActivity_ViewBinding(SquareReportAddActivity target) {
    // Uses the window decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SquareReportAddActivity_ViewBinding(SquareReportAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // message names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.et_contents = Utils.findRequiredViewAsType(source, R.id.et_contents, "field 'et_contents'", EditText.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.et_link_url = Utils.findRequiredViewAsType(source, R.id.et_link_url, "field 'et_link_url'", EditText.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    SquareReportAddActivity target = this.target;
    // A second unbind throws; target is cleared first, so the fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.et_contents = null;
    target.tv_text1 = null;
    target.et_link_url = null;
    target.tv_text2 = null;
    target.rv_pic = null;
    target.tv_submit = null;
  }
}
