/*
 * Connects NotifyActivity's annotated view fields to the views of its layout and releases them
 * again. The one-argument constructor looks the views up under the window's decor view. Each
 * lookup is required, so an id missing from the layout or a view of the wrong type fails at
 * construction instead of leaving a null field.
 */
package com.calvonex.petsns.main.tab5.setting.notify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class NotifyActivity_ViewBinding implements Unbinder {
  private NotifyActivity target;

  public NotifyActivity_ViewBinding(NotifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifyActivity_ViewBinding(NotifyActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.iv_not_disturb = Utils.findRequiredViewAsType(source, R.id.iv_not_disturb, "field 'iv_not_disturb'", ImageView.class);
    target.ll_not_disturb = Utils.findRequiredViewAsType(source, R.id.ll_not_disturb, "field 'll_not_disturb'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Bound as a plain View, so no type check applies to it.
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
  }

  @Override
  public void unbind() {
    NotifyActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.iv_not_disturb = null;
    target.ll_not_disturb = null;
    target.tv_time = null;
    target.mViewTranslucent = null;
  }
}
