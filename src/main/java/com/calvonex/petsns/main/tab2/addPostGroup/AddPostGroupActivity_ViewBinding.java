/*
 * Wires the add-group activity's views to its fields: the constructor looks up each view by id
 * under the given root and assigns it, and unbind clears the same fields again. Binding must
 * happen after the activity's layout is set, because every lookup is required and a missing id
 * fails at once. Each binding can be unbound only once.
 */
package com.calvonex.petsns.main.tab2.addPostGroup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class AddPostGroupActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null there is what makes a second unbind call fail.
   */
  private AddPostGroupActivity target;

  @UiThread
  public AddPostGroupActivity_ViewBinding(AddPostGroupActivity target) {
    // Uses the window's decor view as the search root, so the whole layout set on the activity is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPostGroupActivity_ViewBinding(AddPostGroupActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the given class.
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
    // Looked up without a class check, so any view with this id is accepted.
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPostGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views so they are not kept after
    // unbinding.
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
    target.mViewTranslucent = null;
    target.tv_submit = null;
    target.tv_address = null;
  }
}
