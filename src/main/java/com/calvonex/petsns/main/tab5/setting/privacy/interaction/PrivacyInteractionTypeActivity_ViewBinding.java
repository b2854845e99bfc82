/*
 * Assigns the picker's toolbar, title and list fields by id from a root view, which defaults to
 * the window's decor view. unbind drops those references and refuses to run a second time.
 */
package com.calvonex.petsns.main.tab5.setting.privacy.interaction;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class PrivacyInteractionTypeActivity_ViewBinding implements Unbinder {
  private PrivacyInteractionTypeActivity target;

  public PrivacyInteractionTypeActivity_ViewBinding(PrivacyInteractionTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyInteractionTypeActivity_ViewBinding(PrivacyInteractionTypeActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    // The RecyclerView must exist under this id with this type; initViews uses it straight away.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrivacyInteractionTypeActivity target = this.target;
    // The target reference is cleared before the fields, so any later unbind call hits the
    // exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
  }
}
