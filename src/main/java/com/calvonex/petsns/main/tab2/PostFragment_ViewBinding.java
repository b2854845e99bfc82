/*
 * Connects a PostFragment to its inflated layout. The constructor looks up two RecyclerViews, an
 * ImageView and a ViewPager in the source view and stores them in the fragment's fields. It then
 * attaches debounced click listeners that forward taps on the image and on three more views to
 * target.onViewClicked. unbind reverses all of this and may run only once, after the constructor.
 */
package com.calvonex.petsns.main.tab2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class PostFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private PostFragment target;

  /**
   * These four fields keep the clicked views only so unbind can remove their listeners later.
   */
  private View view7f0900fb;

  private View view7f0902f0;

  private View view7f090315;

  private View view7f09031f;

  public PostFragment_ViewBinding(final PostFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so the layout must contain every one of these views.
    target.rv_top = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rv_top'", RecyclerView.class);
    target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
    // iv_screen is looked up once and used twice: it is cast into the fragment's field and also
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'iv_screen' and method 'onViewClicked'");
    target.iv_screen = Utils.castView(view, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    view7f0900fb = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // These three views get a listener but no field, so onViewClicked must tell them apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.ll_post_add, "method 'onViewClicked'");
    view7f0902f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_post_group_add, "method 'onViewClicked'");
    view7f090315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view7f09031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostFragment target = this.target;
    // A second call throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_top = null;
    target.rv_index = null;
    target.iv_screen = null;
    target.viewPager = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through the anonymous listeners.
    view7f0900fb.setOnClickListener(null);
    view7f0900fb = null;
    view7f0902f0.setOnClickListener(null);
    view7f0902f0 = null;
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f09031f.setOnClickListener(null);
    view7f09031f = null;
  }
}
