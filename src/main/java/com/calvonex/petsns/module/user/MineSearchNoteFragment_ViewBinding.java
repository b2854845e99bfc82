/*
 * Binds MineSearchNoteFragment's SmartRefreshLayout and RecyclerView from the source view by id,
 * failing if either is missing or of another type. unbind clears both fields, and a second unbind
 * throws IllegalStateException.
 */
package com.calvonex.petsns.module.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineSearchNoteFragment_ViewBinding implements Unbinder {
  private MineSearchNoteFragment target;

  public MineSearchNoteFragment_ViewBinding(MineSearchNoteFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineSearchNoteFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
  }
}
