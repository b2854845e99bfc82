/*
 * Looks up the activity's four views from a root view and clears them again on unbind. Each lookup
 * fails if its id is missing or the view has another type.
 */
package com.calvonex.petsns.main.tab1.daFriend.callSetting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class CallSettingActivity_ViewBinding implements Unbinder {
  private CallSettingActivity target;

  public CallSettingActivity_ViewBinding(CallSettingActivity target) {
    // Without an explicit root, the window's decor view is searched, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CallSettingActivity_ViewBinding(CallSettingActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CallSettingActivity target = this.target;
    // A second unbind throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The cleared fields stop the binding from holding on to views after the activity is done.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvConfirm = null;
    target.mRecyclerView = null;
  }
}
