/*
 * Binds the toolbar and title view of ChatBackgroundActivity from its layout and clears them on
 * unbind(). Only the two @BindView fields are handled; rv_index is looked up by the activity
 * itself.
 */
package com.calvonex.petsns.main.tab5.setting.currency.setBackground;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ChatBackgroundActivity_ViewBinding implements Unbinder {
  private ChatBackgroundActivity target;

  public ChatBackgroundActivity_ViewBinding(ChatBackgroundActivity target) {
    // Views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChatBackgroundActivity_ViewBinding(ChatBackgroundActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatBackgroundActivity target = this.target;
    // Calling unbind() a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
  }
}
