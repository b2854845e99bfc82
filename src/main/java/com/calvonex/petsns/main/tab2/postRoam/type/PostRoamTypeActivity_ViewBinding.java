/*
 * Binds PostRoamTypeActivity's eight view fields by id and routes clicks on the two "add" layouts
 * to its onViewClicked. Each lookup fails if the view is missing or has the wrong type. unbind
 * nulls the fields and detaches both click listeners.
 */
package com.calvonex.petsns.main.tab2.postRoam.type;

import android.view.View;
import android.widget.ImageView;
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

public class PostRoamTypeActivity_ViewBinding implements Unbinder {
  private PostRoamTypeActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners. Without that, the views
   * would still reference the activity through the anonymous listener.
   */
  private View llPostAddView;

  private View llPostGroupAddView;

  @UiThread
  public PostRoamTypeActivity_ViewBinding(PostRoamTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostRoamTypeActivity_ViewBinding(final PostRoamTypeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.v_top_bg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'v_top_bg'");
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_type_text = Utils.findRequiredViewAsType(source, R.id.tv_type_text, "field 'tv_type_text'", TextView.class);
    // One local variable is reused for both clickable views.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_post_add, "method 'onViewClicked'");
    llPostAddView = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks until the re-enable it posts
    // to the main thread has run. A fast double tap therefore starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_post_group_add, "method 'onViewClicked'");
    llPostGroupAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PostRoamTypeActivity target = this.target;
    // A second unbind throws here, because the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.rv_index = null;
    target.viewPager = null;
    target.v_top_bg = null;
    target.iv_pic = null;
    target.tv_type = null;
    target.tv_type_text = null;

    // Removing the listeners breaks their hold on the activity before the references are dropped.
    llPostAddView.setOnClickListener(null);
    llPostAddView = null;
    llPostGroupAddView.setOnClickListener(null);
    llPostGroupAddView = null;
  }
}
