/*
 * Binds SquareShareActivity's annotated view fields to views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any root it is given. Each lookup goes by id and class, and unbind sets every field to null and
 * drops the target.
 */
package com.calvonex.petsns.main.tab3.details.squareShare;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class SquareShareActivity_ViewBinding implements Unbinder {
  private SquareShareActivity target;

  public SquareShareActivity_ViewBinding(SquareShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SquareShareActivity_ViewBinding(SquareShareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not under source or the view has a different
    // class, so a layout missing any of these eight views fails here rather than later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.et_comments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'et_comments'", EditText.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_contents = Utils.findRequiredViewAsType(source, R.id.tv_contents, "field 'tv_contents'", TextView.class);
    target.tv_text_num = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tv_text_num'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    SquareShareActivity target = this.target;
    // A second call finds target already null and throws, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.et_comments = null;
    target.tv_nickname = null;
    target.tv_contents = null;
    target.tv_text_num = null;
    target.iv_pic = null;
    target.iv_select = null;
  }
}
