/*
 * Binds the view fields of SquareDetailsVideoActivity to views in its layout and clears them
 * again: toolbar, author and post texts, counters, the comment list with its refresh layout, the
 * comment input and picture preview, a translucent overlay and the JzvdStd video player.
 * Construction looks up each field by id, and all but one also by expected class, under a root
 * view. unbind nulls every field and the target reference. The binding has to be built before
 * those fields are read, and it can be unbound only once.
 */
package com.calvonex.petsns.main.tab3.details.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.aitEditText.AitEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SquareDetailsVideoActivity_ViewBinding implements Unbinder {
  private SquareDetailsVideoActivity target;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set or every lookup fails.
   */
  public SquareDetailsVideoActivity_ViewBinding(SquareDetailsVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view has another class, so all 24
   * views must exist in the layout with these types.
   */
  public SquareDetailsVideoActivity_ViewBinding(SquareDetailsVideoActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.mIvRight, "field 'mIvRight'", ImageView.class);
    // iv_head and et_contents (below) must be the project's CircleImageView and AitEditText
    // widgets, not a plain ImageView or EditText, or the class check fails.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_is_follow = Utils.findRequiredViewAsType(source, R.id.tv_is_follow, "field 'tv_is_follow'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_share_num = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tv_share_num'", TextView.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.ll_comment_more = Utils.findRequiredViewAsType(source, R.id.ll_comment_more, "field 'll_comment_more'", LinearLayout.class);
    target.ll_sc = Utils.findRequiredViewAsType(source, R.id.ll_sc, "field 'll_sc'", LinearLayout.class);
    target.tv_window_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_window_comment_num, "field 'tv_window_comment_num'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.et_contents = Utils.findRequiredViewAsType(source, R.id.et_contents, "field 'et_contents'", AitEditText.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_sc_num = Utils.findRequiredViewAsType(source, R.id.tv_sc_num, "field 'tv_sc_num'", TextView.class);
    target.iv_comment_pic = Utils.findRequiredViewAsType(source, R.id.iv_comment_pic, "field 'iv_comment_pic'", ImageView.class);
    target.iv_sc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'iv_sc'", ImageView.class);
    target.rly_comment_pic = Utils.findRequiredViewAsType(source, R.id.rly_comment_pic, "field 'rly_comment_pic'", RelativeLayout.class);
    // mViewTranslucent is found with findRequiredView and no class check, so any View in the
    // layout with this id satisfies it.
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
    // jz_video must be a JzvdStd player view in the layout.
    target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", JzvdStd.class);
  }

  @Override
  public void unbind() {
    SquareDetailsVideoActivity target = this.target;
    // Clearing this.target before nulling the fields makes any later unbind call throw, so a
    // double unbind is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point all 24 view fields of the activity are null, so code that runs later in the
    // activity must not touch them.
    target.mToolbar = null;
    target.mIvRight = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.tv_address = null;
    target.tv_is_follow = null;
    target.tv_title = null;
    target.tv_share_num = null;
    target.tv_comment_num = null;
    target.tv_like_num = null;
    target.iv_collect = null;
    target.ll_comment_more = null;
    target.ll_sc = null;
    target.tv_window_comment_num = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.et_contents = null;
    target.tv_send = null;
    target.tv_sc_num = null;
    target.iv_comment_pic = null;
    target.iv_sc = null;
    target.rly_comment_pic = null;
    target.mViewTranslucent = null;
    target.jz_video = null;
  }
}
