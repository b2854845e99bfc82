/*
 * Fills the activity's five annotated view fields by looking up each id under a root view, and
 * sets them back to null on unbind. The binding keeps the target only until unbind.
 */
package com.calvonex.petsns.module.chat.group.info.moreUser;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class GroupInfoMoreUserActivity_ViewBinding implements Unbinder {
  private GroupInfoMoreUserActivity target;

  @UiThread
  public GroupInfoMoreUserActivity_ViewBinding(GroupInfoMoreUserActivity target) {
    // With no root given, lookups start from the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupInfoMoreUserActivity_ViewBinding(GroupInfoMoreUserActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type; the quoted
    // field name appears in that failure.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.rv_user = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rv_user'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupInfoMoreUserActivity target = this.target;
    // Unbinding works only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer points at its views after unbinding.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.rv_user = null;
    target.et_search = null;
    target.iv_clean = null;
  }
}
