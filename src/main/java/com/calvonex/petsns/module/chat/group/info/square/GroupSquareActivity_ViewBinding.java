/*
 * Fills the four view fields of GroupSquareActivity from its layout and clears them again, acting
 * as a ButterKnife Unbinder. Each lookup uses findRequiredViewAsType, which throws when the id is
 * missing or the view has another type.
 */
package com.calvonex.petsns.module.chat.group.info.square;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupSquareActivity_ViewBinding implements Unbinder {
  private GroupSquareActivity target;

  public GroupSquareActivity_ViewBinding(GroupSquareActivity target) {
    // When no source view is given, lookups search the whole window starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GroupSquareActivity_ViewBinding(GroupSquareActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupSquareActivity target = this.target;
    // A second unbind throws here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
