/*
 * Connects PrivacyInteractionUnLookActivity's view fields to the views in its layout, and later
 * releases them. Construction looks up eight views by id under a root view and assigns each one
 * straight into the activity's matching field. unbind reverses this once, nulling the same fields
 * so the activity no longer holds those views.
 */
package com.calvonex.petsns.main.tab5.setting.privacy.interaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PrivacyInteractionUnLookActivity_ViewBinding implements Unbinder {
  private PrivacyInteractionUnLookActivity target;

  public PrivacyInteractionUnLookActivity_ViewBinding(PrivacyInteractionUnLookActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // content; the layout must already be set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyInteractionUnLookActivity_ViewBinding(PrivacyInteractionUnLookActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the found view is not of the given
    // class; the quoted string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
    target.iv_no_data_pic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'iv_no_data_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrivacyInteractionUnLookActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvConfirm = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;
    target.iv_no_data_pic = null;
  }
}
