/*
 * Connects PostAddEvaluateActivity's view fields to the views in its inflated layout and later
 * detaches them. Construction looks up each view by id under a root view and assigns it, cast to
 * the declared type, straight into the activity's fields; unbind reverses this by nulling the same
 * fields. The two calls must come in that order, and unbind may run only once per binding.
 */
package com.calvonex.petsns.main.tab2.details.addEvaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public class PostAddEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards marks the binding as cleared.
   */
  private PostAddEvaluateActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup fails.
   */
  public PostAddEvaluateActivity_ViewBinding(PostAddEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostAddEvaluateActivity_ViewBinding(PostAddEvaluateActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws an exception whose
    // message names the field in the quoted string, so the layout must contain all these ids with
    // matching widget types.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_good_rate = Utils.findRequiredViewAsType(source, R.id.tv_good_rate, "field 'tv_good_rate'", TextView.class);
    target.et_contents = Utils.findRequiredViewAsType(source, R.id.et_contents, "field 'et_contents'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.ll_zan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    target.ll_cai = Utils.findRequiredViewAsType(source, R.id.ll_cai, "field 'll_cai'", LinearLayout.class);
    target.iv_cai = Utils.findRequiredViewAsType(source, R.id.iv_cai, "field 'iv_cai'", ImageView.class);
    target.tv_cai = Utils.findRequiredViewAsType(source, R.id.tv_cai, "field 'tv_cai'", TextView.class);
  }

  @Override
  public void unbind() {
    PostAddEvaluateActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the activity.
    this.target = null;

    // Nulling every field lets the views be released while the activity object may still live; any
    // code touching these fields after unbind sees null.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.tv_level = null;
    target.tv_type = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_address = null;
    target.iv_cover = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.tv_good_rate = null;
    target.et_contents = null;
    target.tv_num = null;
    target.tv_submit = null;
    target.rv_pic = null;
    target.ll_zan = null;
    target.iv_zan = null;
    target.tv_zan = null;
    target.ll_cai = null;
    target.iv_cai = null;
    target.tv_cai = null;
  }
}
