/*
 * Fills YoungActivity's toolbar, title text and switch icon by finding each id in a view tree and
 * casting it to the field's type, then clears them again on unbind.
 */
package com.calvonex.petsns.main.tab5.setting.young;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class YoungActivity_ViewBinding implements Unbinder {
  private YoungActivity target;

  public YoungActivity_ViewBinding(YoungActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public YoungActivity_ViewBinding(YoungActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.young_switch = Utils.findRequiredViewAsType(source, R.id.young_switch, "field 'young_switch'", ImageView.class);
  }

  @Override
  public void unbind() {
    YoungActivity target = this.target;
    // Unbinding works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.young_switch = null;
  }
}
