/*
 * Connects VideoPlayListActivity's view fields to views in its layout through ButterKnife, and
 * clears them again on unbind. The constructor looks up each id under a root view and assigns the
 * result to the matching field. unbind nulls the same fields in the same order and can succeed
 * only once.
 */
package com.calvonex.petsns.module.note.detail.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.aitEditText.AitEditText;

public class VideoPlayListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  private VideoPlayListActivity target;

  public VideoPlayListActivity_ViewBinding(VideoPlayListActivity target) {
    // Searches under the window's decor view, so the activity's content view must be set before
    // this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayListActivity_ViewBinding(VideoPlayListActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is not found
    // under source, and the AsType form also fails when the view is not of the given class.
    target.fl_tool_bar = Utils.findRequiredViewAsType(source, R.id.fl_tool_bar, "field 'fl_tool_bar'", FrameLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    // findRequiredView without a type leaves the field typed as a plain View.
    target.viewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'viewMask'");
    target.tv_window_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_window_comment_num, "field 'tv_window_comment_num'", TextView.class);
    // Two RecyclerViews are bound: recyclerView to video_recycler_view and mRecyclerView to the
    // mRecyclerView id, two names that differ only by the m prefix.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // rootView is whichever view has the id main inside source.
    target.rootView = Utils.findRequiredView(source, R.id.main, "field 'rootView'");
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
    target.et_contents = Utils.findRequiredViewAsType(source, R.id.et_contents, "field 'et_contents'", AitEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.llEmptyComment = Utils.findRequiredView(source, R.id.layout_empty_comment, "field 'llEmptyComment'");
    target.tv_empty_comment_share = Utils.findRequiredViewAsType(source, R.id.tv_empty_comment_share, "field 'tv_empty_comment_share'", TextView.class);
    target.tv_empty_comment = Utils.findRequiredViewAsType(source, R.id.tv_empty_comment, "field 'tv_empty_comment'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_contents = Utils.findRequiredViewAsType(source, R.id.tv_contents, "field 'tv_contents'", TextView.class);
    target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    target.tv_times = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tv_times'", TextView.class);
    // iv_head is cast to the app's CircleImageView, so the layout must use that class or a
    // subclass for this id.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.rly_comment_pic = Utils.findRequiredViewAsType(source, R.id.rly_comment_pic, "field 'rly_comment_pic'", RelativeLayout.class);
    target.ll_comment_more = Utils.findRequiredViewAsType(source, R.id.ll_comment_more, "field 'll_comment_more'", LinearLayout.class);
    target.iv_comment_pic = Utils.findRequiredViewAsType(source, R.id.iv_comment_pic, "field 'iv_comment_pic'", ImageView.class);
    target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is cleared before the views, so a second
    // call sees null and throws.
    VideoPlayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view; any use of these fields after unbind
    // sees null.
    target.fl_tool_bar = null;
    target.iv_back = null;
    target.iv_more = null;
    target.viewMask = null;
    target.tv_window_comment_num = null;
    target.recyclerView = null;
    target.rootView = null;
    target.mViewTranslucent = null;
    target.et_contents = null;
    target.mRecyclerView = null;
    target.tv_send = null;
    target.llEmptyComment = null;
    target.tv_empty_comment_share = null;
    target.tv_empty_comment = null;
    target.tv_title = null;
    target.tv_nickname = null;
    target.tv_contents = null;
    target.tv_expand = null;
    target.tv_times = null;
    target.iv_head = null;
    target.rly_comment_pic = null;
    target.ll_comment_more = null;
    target.iv_comment_pic = null;
    target.tv_publish = null;
  }
}
