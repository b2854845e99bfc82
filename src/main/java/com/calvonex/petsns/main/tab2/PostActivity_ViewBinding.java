/*
 * Connects PostActivity's four annotated view fields to views in its layout, and releases them
 * again. The one-argument constructor searches the window's decor view; each lookup throws an
 * exception naming the field if the id is missing or the view has the wrong type. unbind nulls
 * every field and forgets the target.
 */
package com.calvonex.petsns.main.tab2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.pageNavigationView.NoTouchViewPager;

public class PostActivity_ViewBinding implements Unbinder {
  private PostActivity target;

  @UiThread
  public PostActivity_ViewBinding(PostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostActivity_ViewBinding(PostActivity target, View source) {
    this.target = target;

    target.mLayTitle = Utils.findRequiredViewAsType(source, R.id.mLayTitle, "field 'mLayTitle'", LinearLayout.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoTouchViewPager.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
  }

  @Override
  public void unbind() {
    PostActivity target = this.target;
    // A cleared target means this binding was already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayTitle = null;
    target.rv_tab = null;
    target.viewPager = null;
    target.tv_message_count = null;
  }
}
