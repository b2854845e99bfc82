/*
 * Looks up eight views of the stealth-users activity by resource id and stores them in its fields,
 * then clears them again on unbind. The one-argument constructor binds against the window's decor
 * view, and the two-argument one takes any root view, so the activity's content must be set before
 * either runs. unbind may be called once, after which the activity's view fields are null.
 */
package com.calvonex.petsns.main.tab5.setting.privacy;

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

public class PrivacyStealthUsersActivity_ViewBinding implements Unbinder {
  private PrivacyStealthUsersActivity target;

  public PrivacyStealthUsersActivity_ViewBinding(PrivacyStealthUsersActivity target) {
    // Uses the whole window as the search root, so every id below must exist somewhere in the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyStealthUsersActivity_ViewBinding(PrivacyStealthUsersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name only appears in that error message.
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
    PrivacyStealthUsersActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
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
