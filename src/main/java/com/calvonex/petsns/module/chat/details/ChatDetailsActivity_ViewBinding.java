/*
 * ButterKnife binding for ChatDetailsActivity. The constructors look up v_top and rlBackground in
 * the given root view, or in the window's decor view by default, and assign them to the activity's
 * fields. unbind nulls both fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.calvonex.petsns.module.chat.details;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ChatDetailsActivity_ViewBinding implements Unbinder {
  private ChatDetailsActivity target;

  public ChatDetailsActivity_ViewBinding(ChatDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatDetailsActivity_ViewBinding(ChatDetailsActivity target, View source) {
    this.target = target;

    target.v_top = Utils.findRequiredView(source, R.id.v_top, "field 'v_top'");
    target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rlBackground, "field 'rlBackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_top = null;
    target.rlBackground = null;
  }
}
