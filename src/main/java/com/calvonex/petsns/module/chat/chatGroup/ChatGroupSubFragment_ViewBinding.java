/*
 * Binds ChatGroupSubFragment's five view fields to views found by id in its layout, and clears
 * them again on unbind.
 */
package com.calvonex.petsns.module.chat.chatGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChatGroupSubFragment_ViewBinding implements Unbinder {
  private ChatGroupSubFragment target;

  @UiThread
  public ChatGroupSubFragment_ViewBinding(ChatGroupSubFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, so the bound layout must hold
    // all five views before initViews uses them.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
    target.iv_no_data_pic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'iv_no_data_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupSubFragment target = this.target;
    // A second unbind throws, because the first one cleared target. Nulling the fields lets the
    // fragment's views be released while the fragment object lives on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;
    target.iv_no_data_pic = null;
  }
}
