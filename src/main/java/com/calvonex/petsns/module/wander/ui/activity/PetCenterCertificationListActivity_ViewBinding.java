/*
 * Binds the four view fields of PetCenterCertificationListActivity by id and clears them again on
 * unbind. findRequiredView fails when a view is missing from the layout.
 */
package com.calvonex.petsns.module.wander.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class PetCenterCertificationListActivity_ViewBinding implements Unbinder {
  private PetCenterCertificationListActivity target;

  public PetCenterCertificationListActivity_ViewBinding(
      PetCenterCertificationListActivity target) {
    // When no root view is given, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PetCenterCertificationListActivity_ViewBinding(PetCenterCertificationListActivity target,
      View source) {
    this.target = target;

    target.flTitleBar = Utils.findRequiredView(source, R.id.fl_title_bar, "field 'flTitleBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
    target.rvUserList = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'rvUserList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PetCenterCertificationListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views.
    target.flTitleBar = null;
    target.ivBack = null;
    target.tvAuthStatus = null;
    target.rvUserList = null;
  }
}
