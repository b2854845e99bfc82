/*
 * Connects SquareFragment's views in an inflated layout to the fragment's fields, and later
 * disconnects them. The constructor stores the toolbar, the screen icon, the index list, the
 * go-top card and the view pager in the fragment's fields. Clicks on iv_screen, iv_add and
 * iv_search all go to the fragment's one onViewClicked method through debounced listeners. unbind
 * can succeed only once; it nulls the fragment fields and removes the three click listeners.
 */
package com.calvonex.petsns.main.tab3;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class SquareFragment_ViewBinding implements Unbinder {
  private SquareFragment target;

  /**
   * These three fields keep the clickable views so that unbind can remove their listeners; iv_add
   * and iv_search are held only here, because the fragment has no field for them.
   */
  private View view7f0903d9;

  private View view7f09038d;

  private View view7f09039d;

  public SquareFragment_ViewBinding(final SquareFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredView throws if source has no view with this id, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'iv_screen' and method 'onViewClicked'");
    target.iv_screen = Utils.castView(view, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
    target.ll_go_top = Utils.findRequiredViewAsType(source, R.id.ll_go_top, "field 'll_go_top'", CardView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view7f09038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f09039d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SquareFragment target = this.target;
    // The first call clears target, so a second unbind throws instead of succeeding a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.iv_screen = null;
    target.rv_index = null;
    target.ll_go_top = null;
    target.viewPager = null;

    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f09038d.setOnClickListener(null);
    view7f09038d = null;
    view7f09039d.setOnClickListener(null);
    view7f09039d = null;
  }
}
