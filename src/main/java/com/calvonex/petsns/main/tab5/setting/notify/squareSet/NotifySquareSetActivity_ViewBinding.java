/*
 * Binds NotifySquareSetActivity's toolbar, title, recycler view and hint text from a view tree
 * into its fields, and sets them to null on unbind. initViews writes to mTvTitle and tv_hint, so
 * binding has to finish before it runs.
 */
package com.calvonex.petsns.main.tab5.setting.notify.squareSet;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class NotifySquareSetActivity_ViewBinding implements Unbinder {
  private NotifySquareSetActivity target;

  public NotifySquareSetActivity_ViewBinding(NotifySquareSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws, naming the field, when an id is missing or belongs to a
   * different view type.
   */
  public NotifySquareSetActivity_ViewBinding(NotifySquareSetActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    NotifySquareSetActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.tv_hint = null;
  }
}
