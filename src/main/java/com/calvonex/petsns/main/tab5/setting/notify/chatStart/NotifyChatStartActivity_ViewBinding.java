/*
 * Binds the seven views that NotifyChatStartActivity declares with @BindView by looking up each id
 * in a view tree and assigning it to the field. These include the master iv_open switch, the
 * recycler view and the data and empty-state containers. unbind clears them once. The recycler
 * view must be bound before the activity's initViews sets its layout manager.
 */
package com.calvonex.petsns.main.tab5.setting.notify.chatStart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class NotifyChatStartActivity_ViewBinding implements Unbinder {
  private NotifyChatStartActivity target;

  /**
   * Uses the window's decor view as the tree to search.
   */
  public NotifyChatStartActivity_ViewBinding(NotifyChatStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type makes findRequiredViewAsType throw with the field name.
   */
  public NotifyChatStartActivity_ViewBinding(NotifyChatStartActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
  }

  @Override
  public void unbind() {
    NotifyChatStartActivity target = this.target;
    // Because target is cleared on the first call, any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.iv_open = null;
    target.ll_data = null;
    target.mRecyclerView = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;
  }
}
