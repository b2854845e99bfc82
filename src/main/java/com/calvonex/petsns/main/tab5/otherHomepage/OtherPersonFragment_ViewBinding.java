/*
 * Binds the fragment's refresh layout and recycler view from the fragment's root view, and throws
 * if either ID is missing or of the wrong class. unbind clears both fields and the stored target,
 * so a second call throws IllegalStateException.
 */
package com.calvonex.petsns.main.tab5.otherHomepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OtherPersonFragment_ViewBinding implements Unbinder {
  private OtherPersonFragment target;

  /**
   * There is no constructor that picks a default source, so the caller must pass the fragment's
   * inflated view.
   */
  public OtherPersonFragment_ViewBinding(OtherPersonFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
  }
}
