/*
 * Connects the activity's ten annotated view fields to views found by id, and later clears them.
 * The one-argument constructor searches the window's decor view; the two-argument form searches
 * any given root. Utils.findRequiredViewAsType throws, quoting the field description, if a view is
 * missing or has the wrong type. unbind nulls every field and may run only once per binding.
 */
package com.calvonex.petsns.main.tab5.setting.myService.questionDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class QuestionDetailsActivity_ViewBinding implements Unbinder {
  private QuestionDetailsActivity target;

  public QuestionDetailsActivity_ViewBinding(QuestionDetailsActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDetailsActivity_ViewBinding(QuestionDetailsActivity target, View source) {
    this.target = target;

    // Every lookup is required, so all ten ids must exist in the layout with these types, or
    // construction fails on the first one that is missing.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.ll_zan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    target.ll_cai = Utils.findRequiredViewAsType(source, R.id.ll_cai, "field 'll_cai'", LinearLayout.class);
    target.iv_cai = Utils.findRequiredViewAsType(source, R.id.iv_cai, "field 'iv_cai'", ImageView.class);
    target.tv_cai = Utils.findRequiredViewAsType(source, R.id.tv_cai, "field 'tv_cai'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_contents = Utils.findRequiredViewAsType(source, R.id.tv_contents, "field 'tv_contents'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionDetailsActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.ll_zan = null;
    target.iv_zan = null;
    target.tv_zan = null;
    target.ll_cai = null;
    target.iv_cai = null;
    target.tv_cai = null;
    target.tv_title = null;
    target.tv_contents = null;
  }
}
