/*
 * Binds PostRoamFindActivity's toolbar, title and pager fields by view id, either from the
 * window's decor view or from a given root. Each lookup fails if the view is missing or has the
 * wrong type, and unbind clears the fields again.
 */
package com.calvonex.petsns.main.tab2.postRoam.find;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class PostRoamFindActivity_ViewBinding implements Unbinder {
  private PostRoamFindActivity target;

  @UiThread
  public PostRoamFindActivity_ViewBinding(PostRoamFindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostRoamFindActivity_ViewBinding(PostRoamFindActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PostRoamFindActivity target = this.target;
    // unbind works once: the target is nulled on the next line, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.viewPager = null;
  }
}
