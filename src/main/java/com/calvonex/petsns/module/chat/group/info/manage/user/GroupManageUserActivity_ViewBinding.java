/*
 * Binds the member management screen's views to the activity's fields. The two-argument
 * constructor looks up each view by id under the given root view, checks its type and stores it on
 * the activity. The one-argument constructor uses the window's decor view as that root, so the
 * layout must already be set when it runs. unbind clears every bound field and the held activity.
 */
package com.calvonex.petsns.module.chat.group.info.manage.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class GroupManageUserActivity_ViewBinding implements Unbinder {
  private GroupManageUserActivity target;

  @UiThread
  public GroupManageUserActivity_ViewBinding(GroupManageUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupManageUserActivity_ViewBinding(GroupManageUserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // field's type, so removing or retyping one of these ids in the layout fails here at bind
    // time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_user = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rv_user'", RecyclerView.class);
    // mViewTranslucent is bound as a plain View, so no type check applies to it.
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
  }

  @Override
  public void unbind() {
    GroupManageUserActivity target = this.target;
    // Because target is cleared just below, a second unbind call always lands here and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvConfirm = null;
    target.et_search = null;
    target.rv_user = null;
    target.mViewTranslucent = null;
  }
}
