/*
 * Connects the toolbar, title, confirm text and list views of SquareCommentSettingActivity to its
 * fields by id, and releases them on unbind. Each view is required to exist with the given type.
 */
package com.calvonex.petsns.main.tab3.squareCommentSetting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class SquareCommentSettingActivity_ViewBinding implements Unbinder {
  private SquareCommentSettingActivity target;

  @UiThread
  public SquareCommentSettingActivity_ViewBinding(SquareCommentSettingActivity target) {
    // Searches the activity window's decor view, so any view in its content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SquareCommentSettingActivity_ViewBinding(SquareCommentSettingActivity target,
      View source) {
    this.target = target;

    // Binding fails right away, naming the field, if an id is absent or has a different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareCommentSettingActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the activity drop its view references after unbinding.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvConfirm = null;
    target.mRecyclerView = null;
  }
}
