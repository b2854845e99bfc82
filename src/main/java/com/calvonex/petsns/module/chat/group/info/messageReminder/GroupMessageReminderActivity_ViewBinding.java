/*
 * Binds the toolbar, title and recycler view of GroupMessageReminderActivity by id, looking under
 * a root view that defaults to the window's decor view. unbind clears those fields and the held
 * activity.
 */
package com.calvonex.petsns.module.chat.group.info.messageReminder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class GroupMessageReminderActivity_ViewBinding implements Unbinder {
  private GroupMessageReminderActivity target;

  @UiThread
  public GroupMessageReminderActivity_ViewBinding(GroupMessageReminderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMessageReminderActivity_ViewBinding(GroupMessageReminderActivity target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, before initImmersionBar and initViews use
    // these fields.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupMessageReminderActivity target = this.target;
    // Since target is set to null below, any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
  }
}
