/*
 * Binds the fragment's refresh layout and gift RecyclerView from the inflated view by id, and
 * clears both fields on unbind.
 */
package com.calvonex.petsns.main.tab5;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MinePersonFragment_ViewBinding implements Unbinder {
  private MinePersonFragment target;

  @UiThread
  public MinePersonFragment_ViewBinding(MinePersonFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or is not the expected type, so the
    // layout must contain both views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MinePersonFragment target = this.target;
    // A second unbind throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
  }
}
