/*
 * Binds the search activity's view fields to their layout views by id, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the search root. Each id is
 * looked up with Utils.findRequiredViewAsType, which throws, naming the field, if the view is
 * missing or of another type. unbind may run only once: it nulls the target reference, so a second
 * call throws IllegalStateException.
 */
package com.calvonex.petsns.main.tab1.chatRoom.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChatRoomSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; clearing it marks the bindings as released.
   */
  private ChatRoomSearchActivity target;

  public ChatRoomSearchActivity_ViewBinding(ChatRoomSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatRoomSearchActivity_ViewBinding(ChatRoomSearchActivity target, View source) {
    this.target = target;

    // Fields are bound in declaration order. Each id must exist in the layout in use, or
    // construction fails before the later fields are set.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    target.rv_find = Utils.findRequiredViewAsType(source, R.id.rv_find, "field 'rv_find'", RecyclerView.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets this.target be nulled before the view fields are cleared.
    ChatRoomSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they are not kept after
    // unbinding.
    target.mToolbar = null;
    target.et_search = null;
    target.iv_clean = null;
    target.tv_cancel = null;
    target.ll_search = null;
    target.ll_history = null;
    target.rv_history = null;
    target.rv_find = null;
    target.ll_data = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;
  }
}
