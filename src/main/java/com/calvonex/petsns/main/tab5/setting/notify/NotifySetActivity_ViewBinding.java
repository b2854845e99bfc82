/*
 * Looks up the settings screen's toolbar, title, text views and notice-toggle image views in a
 * view tree, assigns them to the matching fields of a NotifySetActivity, and sets those fields
 * back to null on unbind. The single-argument constructor searches the window's decor view, so it
 * has to run after the activity's content view is set, and unbind can be called only once.
 */
package com.calvonex.petsns.main.tab5.setting.notify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class NotifySetActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value here marks the binding as already cleared.
   */
  private NotifySetActivity target;

  /**
   * Delegates to the two-argument constructor, using the decor view as the tree that holds the
   * inflated layout.
   */
  public NotifySetActivity_ViewBinding(NotifySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through Utils.findRequiredViewAsType. It throws, naming the field, when an id
   * is absent or its view has a different type, so a layout lacking any of these twelve ids cannot
   * be bound.
   */
  public NotifySetActivity_ViewBinding(NotifySetActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.iv_video_voice_notice = Utils.findRequiredViewAsType(source, R.id.iv_video_voice_notice, "field 'iv_video_voice_notice'", ImageView.class);
    target.iv_message_notice = Utils.findRequiredViewAsType(source, R.id.iv_message_notice, "field 'iv_message_notice'", ImageView.class);
    target.iv_chat_room_notice = Utils.findRequiredViewAsType(source, R.id.iv_chat_room_notice, "field 'iv_chat_room_notice'", ImageView.class);
    target.iv_share_notice = Utils.findRequiredViewAsType(source, R.id.iv_share_notice, "field 'iv_share_notice'", ImageView.class);
    target.iv_dada_mate = Utils.findRequiredViewAsType(source, R.id.iv_dada_mate, "field 'iv_dada_mate'", ImageView.class);
    target.iv_group_notice = Utils.findRequiredViewAsType(source, R.id.iv_group_notice, "field 'iv_group_notice'", ImageView.class);
    target.tv_trends_notice = Utils.findRequiredViewAsType(source, R.id.tv_trends_notice, "field 'tv_trends_notice'", TextView.class);
    target.tv_comment_notice = Utils.findRequiredViewAsType(source, R.id.tv_comment_notice, "field 'tv_comment_notice'", TextView.class);
    target.tv_like_notice = Utils.findRequiredViewAsType(source, R.id.tv_like_notice, "field 'tv_like_notice'", TextView.class);
  }

  @Override
  public void unbind() {
    NotifySetActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the views are no longer reachable through the activity's
    // fields.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.tv_open = null;
    target.iv_video_voice_notice = null;
    target.iv_message_notice = null;
    target.iv_chat_room_notice = null;
    target.iv_share_notice = null;
    target.iv_dada_mate = null;
    target.iv_group_notice = null;
    target.tv_trends_notice = null;
    target.tv_comment_notice = null;
    target.tv_like_notice = null;
  }
}
