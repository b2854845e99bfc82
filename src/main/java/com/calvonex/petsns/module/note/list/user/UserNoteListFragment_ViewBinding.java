/*
 * Holds view bindings for the fragment, filling its refresh layout and list fields from the
 * inflated layout. unbind nulls both fields; a second call throws because the target is already
 * cleared.
 */
package com.calvonex.petsns.module.note.list.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserNoteListFragment_ViewBinding implements Unbinder {
  private UserNoteListFragment target;

  @UiThread
  public UserNoteListFragment_ViewBinding(UserNoteListFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id fails at bind time rather than
    // later.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNoteListFragment target = this.target;
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.srlRefresh = null;
    target.rvList = null;
  }
}
