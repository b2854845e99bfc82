/*
 * Finds the five views that AllVisitorsActivity marks with @BindView (toolbar, title, right icon,
 * tab strip and pager) and stores them in its fields. unbind clears those fields, so the activity
 * no longer holds the views.
 */
package com.calvonex.petsns.main.tab3.squareVisitorUser.allVisitors;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class AllVisitorsActivity_ViewBinding implements Unbinder {
  private AllVisitorsActivity target;

  @UiThread
  public AllVisitorsActivity_ViewBinding(AllVisitorsActivity target) {
    // With no explicit root, the search starts at the decor view, which covers the whole window
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllVisitorsActivity_ViewBinding(AllVisitorsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted name
    // identifies the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.mIvRight, "field 'mIvRight'", ImageView.class);
    target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllVisitorsActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.rv_index = null;
    target.viewPager = null;
  }
}
