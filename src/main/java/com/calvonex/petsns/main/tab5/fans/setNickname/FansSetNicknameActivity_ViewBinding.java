/*
 * Looks up the remark screen's toolbar, title, avatar, nickname text, remark field and submit
 * button in a view tree and stores them in the activity's fields. unbind clears all six fields
 * again.
 */
package com.calvonex.petsns.main.tab5.fans.setNickname;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public class FansSetNicknameActivity_ViewBinding implements Unbinder {
  private FansSetNicknameActivity target;

  @UiThread
  public FansSetNicknameActivity_ViewBinding(FansSetNicknameActivity target) {
    // Without an explicit root, the search starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansSetNicknameActivity_ViewBinding(FansSetNicknameActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the layout or has the wrong
    // view type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansSetNicknameActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.et_remark = null;
    target.tv_submit = null;
  }
}
