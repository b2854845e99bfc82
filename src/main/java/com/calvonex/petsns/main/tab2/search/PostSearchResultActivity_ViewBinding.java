/*
 * Binds the toolbar, tab RecyclerView and ViewPager of PostSearchResultActivity by looking up
 * their ids and assigning the activity's fields, then clears those fields on unbind.
 */
package com.calvonex.petsns.main.tab2.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class PostSearchResultActivity_ViewBinding implements Unbinder {
  private PostSearchResultActivity target;

  @UiThread
  public PostSearchResultActivity_ViewBinding(PostSearchResultActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostSearchResultActivity_ViewBinding(PostSearchResultActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostSearchResultActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.rv_tab = null;
    target.viewPager = null;
  }
}
