/*
 * Fills ChatRoomFragment's five view fields from the inflated layout by id and sets them back to
 * null on unbind. findRequiredViewAsType makes the constructor fail when a view is missing or has
 * the wrong type. A second unbind call throws.
 */
package com.calvonex.petsns.main.tab1.chatRoom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChatRoomFragment_ViewBinding implements Unbinder {
  private ChatRoomFragment target;

  public ChatRoomFragment_ViewBinding(ChatRoomFragment target, View source) {
    this.target = target;

    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatRoomFragment target = this.target;
    // Checking and clearing target before the fields makes a repeated unbind throw instead of
    // quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_tab = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;
  }
}
