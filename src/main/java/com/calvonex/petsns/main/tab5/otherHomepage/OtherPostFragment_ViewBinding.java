/*
 * Binds OtherPostFragment's refreshLayout and mRecyclerView by looking up their ids in the given
 * root view, failing if a view is missing or of the wrong type. unbind nulls both fields and the
 * target; calling it a second time throws IllegalStateException.
 */
package com.calvonex.petsns.main.tab5.otherHomepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OtherPostFragment_ViewBinding implements Unbinder {
  private OtherPostFragment target;

  public OtherPostFragment_ViewBinding(OtherPostFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
  }
}
