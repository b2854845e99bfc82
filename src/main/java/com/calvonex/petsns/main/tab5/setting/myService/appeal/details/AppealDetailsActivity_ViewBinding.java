/*
 * Fills AppealDetailsActivity's @BindView fields from its view hierarchy and clears them again on
 * unbind. The one-argument constructor searches under the window's decor view, and the other
 * searches under the given root. A missing id or a view of the wrong type makes the lookup throw.
 */
package com.calvonex.petsns.main.tab5.setting.myService.appeal.details;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class AppealDetailsActivity_ViewBinding implements Unbinder {
  private AppealDetailsActivity target;

  public AppealDetailsActivity_ViewBinding(AppealDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppealDetailsActivity_ViewBinding(AppealDetailsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_appeal_contents = Utils.findRequiredViewAsType(source, R.id.tv_appeal_contents, "field 'tv_appeal_contents'", TextView.class);
  }

  @Override
  public void unbind() {
    AppealDetailsActivity target = this.target;
    // unbind may run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, including the picture grid.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.rv_pic = null;
    target.tv_title = null;
    target.tv_create_time = null;
    target.tv_appeal_contents = null;
  }
}
