/*
 * Finds each of the twelve view fields of SquareSelectFriendActivity by id, assigns it, and on
 * unbind sets every one back to null. The one-argument constructor searches the activity's window
 * decor view, so it needs the content view to be set already; the two-argument one searches any
 * root it is given. Utils.findRequiredViewAsType fails when an id is missing or its view has
 * another type, and its message names the field.
 */
package com.calvonex.petsns.main.tab3.addSquare.selectFriend;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SquareSelectFriendActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private SquareSelectFriendActivity target;

  @UiThread
  public SquareSelectFriendActivity_ViewBinding(SquareSelectFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SquareSelectFriendActivity_ViewBinding(SquareSelectFriendActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
    target.iv_no_data_pic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'iv_no_data_pic'", ImageView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.rv_select = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rv_select'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SquareSelectFriendActivity target = this.target;
    // Unbinding works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, then each view field is nulled so that the activity no
    // longer holds its views.
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvConfirm = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.et_search = null;
    target.iv_clean = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;
    target.iv_no_data_pic = null;
    target.ll_bottom = null;
    target.rv_select = null;
  }
}
