/*
 * Binds the views of MyCodeActivity's layout to its annotated fields and clears them again on
 * unbind. The one-argument constructor looks the views up in the activity's decor view, and the
 * second constructor can search any source view. findRequiredViewAsType fails when a view is
 * missing or has the wrong type. unbind nulls the fields so the activity no longer references
 * those views.
 */
package com.calvonex.petsns.main.tab5.myCode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class MyCodeActivity_ViewBinding implements Unbinder {
  private MyCodeActivity target;

  @UiThread
  public MyCodeActivity_ViewBinding(MyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCodeActivity_ViewBinding(MyCodeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.mIvRight, "field 'mIvRight'", ImageView.class);
    target.iv_my_code = Utils.findRequiredViewAsType(source, R.id.iv_my_code, "field 'iv_my_code'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_app_id = Utils.findRequiredViewAsType(source, R.id.tv_app_id, "field 'tv_app_id'", TextView.class);
    // This field is a plain View, so no type cast is needed.
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCodeActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.iv_my_code = null;
    target.tv_nickname = null;
    target.tv_app_id = null;
    target.mViewTranslucent = null;
  }
}
