/*
 * ButterKnife binding for ChatGroupDetailsActivity. It finds v_top in the given root view, or in
 * the window's decor view by default, and assigns it to the activity. unbind clears the field and
 * the target, so a second unbind throws IllegalStateException.
 */
package com.calvonex.petsns.module.chat.details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ChatGroupDetailsActivity_ViewBinding implements Unbinder {
  private ChatGroupDetailsActivity target;

  public ChatGroupDetailsActivity_ViewBinding(ChatGroupDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatGroupDetailsActivity_ViewBinding(ChatGroupDetailsActivity target, View source) {
    this.target = target;

    target.v_top = Utils.findRequiredView(source, R.id.v_top, "field 'v_top'");
  }

  @Override
  public void unbind() {
    ChatGroupDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_top = null;
  }
}
