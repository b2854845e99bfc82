/*
 * Binds MineUserNoteFragment's refresh layout and list by id in the constructor, casting each to
 * its field's type and throwing if a view is absent. unbind releases both.
 */
package com.calvonex.petsns.module.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineUserNoteFragment_ViewBinding implements Unbinder {
  private MineUserNoteFragment target;

  public MineUserNoteFragment_ViewBinding(MineUserNoteFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineUserNoteFragment target = this.target;
    // unbind works only once; the target is nulled before the fields, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
  }
}
