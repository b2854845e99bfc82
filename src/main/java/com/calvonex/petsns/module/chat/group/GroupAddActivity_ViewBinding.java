/*
 * Looks up the group-creation screen's views by resource id and stores them in the activity's
 * fields, then sets those fields back to null on unbind. The constructor must run after the
 * activity's layout is in place, because every lookup is required and fails when the view is
 * absent. unbind is the matching teardown and may be called only once.
 */
package com.calvonex.petsns.module.chat.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class GroupAddActivity_ViewBinding implements Unbinder {
  private GroupAddActivity target;

  /**
   * With no explicit root, the search starts from the activity window's decor view, so any view in
   * the window's hierarchy can be found.
   */
  public GroupAddActivity_ViewBinding(GroupAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupAddActivity_ViewBinding(GroupAddActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_name_num = Utils.findRequiredViewAsType(source, R.id.tv_name_num, "field 'tv_name_num'", TextView.class);
    target.et_contents = Utils.findRequiredViewAsType(source, R.id.et_contents, "field 'et_contents'", EditText.class);
    target.tv_contents_num = Utils.findRequiredViewAsType(source, R.id.tv_contents_num, "field 'tv_contents_num'", TextView.class);
    target.rly_add_pic = Utils.findRequiredViewAsType(source, R.id.rly_add_pic, "field 'rly_add_pic'", RelativeLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_edit_head = Utils.findRequiredViewAsType(source, R.id.tv_edit_head, "field 'tv_edit_head'", TextView.class);
    target.rv_user = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rv_user'", RecyclerView.class);
    // This view is kept as a plain View, so no class check is made for it. The other lookups fail
    // when the found view has a different class.
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupAddActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.ll_bottom = null;
    target.et_name = null;
    target.tv_name_num = null;
    target.et_contents = null;
    target.tv_contents_num = null;
    target.rly_add_pic = null;
    target.iv_head = null;
    target.tv_edit_head = null;
    target.rv_user = null;
    target.mViewTranslucent = null;
    target.tv_submit = null;
  }
}
