/*
 * Binds the views of SynchronizeSelectFriendActivity's layout into its fields and releases them
 * again, following ButterKnife's Unbinder contract. The two-argument constructor looks up each
 * required view under a given root and assigns it to the matching activity field. unbind() nulls
 * those same fields and the stored target, so each binding can be released only once.
 */
package com.calvonex.petsns.main.tab5.setting.currency;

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

public class SynchronizeSelectFriendActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(), which clears it; a null value marks the binding as already released.
   */
  private SynchronizeSelectFriendActivity target;

  public SynchronizeSelectFriendActivity_ViewBinding(SynchronizeSelectFriendActivity target) {
    // Uses the activity window's decor view as the lookup root, so every id below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SynchronizeSelectFriendActivity_ViewBinding(SynchronizeSelectFriendActivity target,
                                                     View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class, failing with an
    // exception that names the field if the id is missing. A layout change that drops or retypes
    // one of these views therefore breaks at bind time rather than at first use.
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
    SynchronizeSelectFriendActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so a field added to one list must also
    // be added to the other.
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
