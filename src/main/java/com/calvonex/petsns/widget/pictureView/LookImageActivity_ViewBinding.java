/*
 * Binds LookImageActivity's annotated view fields by looking up each id under a root view, and
 * clears them again in unbind. The layout must already be set when this is constructed, and unbind
 * may run only once.
 */
package com.calvonex.petsns.widget.pictureView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class LookImageActivity_ViewBinding implements Unbinder {
  private LookImageActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public LookImageActivity_ViewBinding(LookImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookImageActivity_ViewBinding(LookImageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.mLayTitle = Utils.findRequiredViewAsType(source, R.id.mLayTitle, "field 'mLayTitle'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_contents = Utils.findRequiredViewAsType(source, R.id.tv_contents, "field 'tv_contents'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", HackyViewPager.class);
  }

  @Override
  public void unbind() {
    LookImageActivity target = this.target;
    // A second unbind throws instead of silently passing, and the target reference is dropped
    // before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayTitle = null;
    target.indicator = null;
    target.ll_bottom = null;
    target.tv_contents = null;
    target.tv_name = null;
    target.tv_time = null;
    target.viewPager = null;
  }
}
