/*
 * Butter Knife binding that fills the six @BindView fields of PostEnterPeopleActivity from a view
 * tree and clears them again. The one-argument constructor uses the window's decor view as the
 * root. Each lookup is required, so a missing id or a view of the wrong type fails at bind time
 * rather than later.
 */
package com.calvonex.petsns.main.tab2.details.enterPeople;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PostEnterPeopleActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PostEnterPeopleActivity target;

  public PostEnterPeopleActivity_ViewBinding(PostEnterPeopleActivity target) {
    // Binds against the whole window, so it needs the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public PostEnterPeopleActivity_ViewBinding(PostEnterPeopleActivity target, View source) {
    this.target = target;

    // The description string names the field in the error that is raised if the view cannot be
    // found.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
  }

  @Override
  public void unbind() {
    PostEnterPeopleActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any repeat call.
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;
  }
}
