/*
 * Binds fourteen views of NoticeInteractionActivity by id and sets them to null in unbind,
 * following the ButterKnife Unbinder pattern. Lookups search the given source view, or the
 * window's decor view when only the activity is passed. Every view is required: a missing id or a
 * view of the wrong type throws during construction, so the layout and these field types must be
 * changed together.
 */
package com.calvonex.petsns.module.chat.noticeInteraction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.aitEditText.AitEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoticeInteractionActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private NoticeInteractionActivity target;

  public NoticeInteractionActivity_ViewBinding(NoticeInteractionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeInteractionActivity_ViewBinding(NoticeInteractionActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    // Bound as a plain View with no type cast, so any view type under this id is accepted.
    target.v_view = Utils.findRequiredView(source, R.id.v_view, "field 'v_view'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
    target.iv_no_data_pic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'iv_no_data_pic'", ImageView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The input field is typed as the app's AitEditText, so the layout must declare that class
    // under this id.
    target.et_contents = Utils.findRequiredViewAsType(source, R.id.et_contents, "field 'et_contents'", AitEditText.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.iv_comment_pic = Utils.findRequiredViewAsType(source, R.id.iv_comment_pic, "field 'iv_comment_pic'", ImageView.class);
    // Like v_view, this is taken as a plain View.
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
    target.rly_comment_pic = Utils.findRequiredViewAsType(source, R.id.rly_comment_pic, "field 'rly_comment_pic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NoticeInteractionActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any access to these fields after unbind sees null.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.v_view = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;
    target.iv_no_data_pic = null;
    target.ll_bottom = null;
    target.et_contents = null;
    target.tv_send = null;
    target.iv_comment_pic = null;
    target.mViewTranslucent = null;
    target.rly_comment_pic = null;
  }
}
