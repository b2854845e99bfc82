/*
 * Wires PostRoamActivity to its layout. It looks up six views by id and stores them in the
 * activity's fields. It also attaches click handlers to the two add buttons, and these forward to
 * onViewClicked. unbind reverses all of this exactly once.
 */
package com.calvonex.petsns.main.tab2.postRoam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class PostRoamActivity_ViewBinding implements Unbinder {
  private PostRoamActivity target;

  /**
   * Both click targets are kept so unbind can detach their listeners.
   */
  private View view7f0a05e9;

  private View view7f0a05ea;

  @UiThread
  public PostRoamActivity_ViewBinding(PostRoamActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostRoamActivity_ViewBinding(final PostRoamActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required. A missing view or one of the wrong type fails immediately, with the
    // quoted field name in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.rv_top = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rv_top'", RecyclerView.class);
    target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_post_add, "method 'onViewClicked'");
    view7f0a05e9 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks starts only one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_post_group_add, "method 'onViewClicked'");
    view7f0a05ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostRoamActivity target = this.target;
    // target doubles as the bound flag; a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.ll_title = null;
    target.rv_top = null;
    target.rv_index = null;
    target.viewPager = null;

    // Detaching the listeners releases their references to the activity.
    view7f0a05e9.setOnClickListener(null);
    view7f0a05e9 = null;
    view7f0a05ea.setOnClickListener(null);
    view7f0a05ea = null;
  }
}
