/*
 * Binds ImageBgActivity's title layout, indicator, bottom bar, pager and bottom label for Butter
 * Knife: the constructor finds each view by id under the root and casts it to the field's type,
 * and unbind nulls the same five fields. A missing view or a wrong type fails at bind time. Both
 * constructors are marked for the UI thread.
 */
package com.calvonex.petsns.module.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.pictureView.HackyViewPager;

public class ImageBgActivity_ViewBinding implements Unbinder {
  private ImageBgActivity target;

  @UiThread
  public ImageBgActivity_ViewBinding(ImageBgActivity target) {
    // Defaults the root to the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageBgActivity_ViewBinding(ImageBgActivity target, View source) {
    this.target = target;

    target.mLayTitle = Utils.findRequiredViewAsType(source, R.id.mLayTitle, "field 'mLayTitle'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", HackyViewPager.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageBgActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayTitle = null;
    target.indicator = null;
    target.ll_bottom = null;
    target.viewPager = null;
    target.tv_bottom = null;
  }
}
