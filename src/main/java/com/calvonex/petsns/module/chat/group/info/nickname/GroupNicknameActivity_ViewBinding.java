package com.calvonex.petsns.module.chat.group.info.nickname;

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

/**
 * Fills the seven annotated view fields of the nickname screen by id under a root view, and sets
 * them back to null on unbind.
 */
public class GroupNicknameActivity_ViewBinding implements Unbinder {
  private GroupNicknameActivity target;

  @UiThread
  public GroupNicknameActivity_ViewBinding(GroupNicknameActivity target) {
    // Without an explicit root, lookups begin at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupNicknameActivity_ViewBinding(GroupNicknameActivity target, View source) {
    this.target = target;

    // Each lookup fails right away if the id is missing or the view has another type, naming the
    // field in the failure.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNicknameActivity target = this.target;
    // Only the first unbind succeeds; the target reference is then cleared and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.et_nickname = null;
    target.tv_num = null;
    target.tv_submit = null;
  }
}
