/*
 * Binds PostRoamFragment's views and click handlers. The constructor looks up each required view
 * by id, stores it in the fragment, and gives the submit and search views debouncing click
 * listeners that forward to onViewClicked. unbind clears the fragment's fields and removes both
 * listeners.
 */
package com.calvonex.petsns.main.tab2.postRoam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.calvonex.petsns.R;

public class PostRoamFragment_ViewBinding implements Unbinder {
  private PostRoamFragment target;

  private View view7f0a0c5c;

  private View view7f0a0609;

  public PostRoamFragment_ViewBinding(final PostRoamFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // layout change surfaces at bind time.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.tv_location_address = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tv_location_address'", TextView.class);
    target.tv_address_center = Utils.findRequiredViewAsType(source, R.id.tv_address_center, "field 'tv_address_center'", TextView.class);
    target.ll_address_center = Utils.findRequiredViewAsType(source, R.id.ll_address_center, "field 'll_address_center'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f0a0c5c = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not launch the
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view7f0a0609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostRoamFragment target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tv_location_address = null;
    target.tv_address_center = null;
    target.ll_address_center = null;

    // The clicked views are kept only so their listeners can be removed here.
    view7f0a0c5c.setOnClickListener(null);
    view7f0a0c5c = null;
    view7f0a0609.setOnClickListener(null);
    view7f0a0609 = null;
  }
}
