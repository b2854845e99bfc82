/*
 * Fills the details screen's toolbar and text fields from a root view and releases them on unbind.
 * Each lookup goes by resource id with a type check, so a layout that lacks one of these ids fails
 * at bind time. Clearing target marks the bindings as released.
 */
package com.calvonex.petsns.main.tab5.setting.myService.serviceProgress.details;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ServiceProgressDetailsActivity_ViewBinding implements Unbinder {
  private ServiceProgressDetailsActivity target;

  public ServiceProgressDetailsActivity_ViewBinding(ServiceProgressDetailsActivity target) {
    // The decor view is the root, so binding must happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceProgressDetailsActivity_ViewBinding(ServiceProgressDetailsActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.tv_audit_time = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tv_audit_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceProgressDetailsActivity target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be released together with the activity's window.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.tv_title = null;
    target.tv_create_time = null;
    target.tv_update_time = null;
    target.tv_audit_time = null;
    target.tv_status = null;
  }
}
