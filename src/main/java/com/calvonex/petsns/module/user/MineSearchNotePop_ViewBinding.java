/*
 * Looks up thirteen views of MineSearchNotePop's layout by resource id and stores each one on the
 * pop, cast to its field's type; no click listeners are set. unbind may run only once: it nulls
 * the stored target first, so a repeat call fails at the check, and then clears all thirteen
 * fields.
 */
package com.calvonex.petsns.module.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineSearchNotePop_ViewBinding implements Unbinder {
  private MineSearchNotePop target;

  public MineSearchNotePop_ViewBinding(MineSearchNotePop target, View source) {
    this.target = target;

    // Two separate RecyclerViews are bound, each needing its own id in the layout; a missing one
    // makes the constructor throw before the later fields are set.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mUserNoteRecyclerView = Utils.findRequiredViewAsType(source, R.id.mUserNoteRecyclerView, "field 'mUserNoteRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.ll_head_all = Utils.findRequiredViewAsType(source, R.id.ll_head_all, "field 'll_head_all'", LinearLayout.class);
    target.ll_user_layout = Utils.findRequiredViewAsType(source, R.id.ll_user_layout, "field 'll_user_layout'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.iv_no_data_pic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'iv_no_data_pic'", ImageView.class);
    // The cast to CircleImageView, a widget of this app, fails if the layout puts another view
    // class under iv_head.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    MineSearchNotePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields in the order they were bound; none of these views got a listener, so
    // nothing else needs undoing.
    target.mRecyclerView = null;
    target.mUserNoteRecyclerView = null;
    target.refreshLayout = null;
    target.ll_no_data = null;
    target.ll_data = null;
    target.ll_head_all = null;
    target.ll_user_layout = null;
    target.tv_no_data_text = null;
    target.tv_nickname = null;
    target.tv_distance = null;
    target.tv_add = null;
    target.iv_no_data_pic = null;
    target.iv_head = null;
  }
}
