/*
 * Fills YoungHomeActivity's toolbar, title text, switch icon and video list by finding each id in
 * a view tree and casting it to the field's type. unbind clears the same four fields.
 */
package com.calvonex.petsns.main.tab5.setting.young;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class YoungHomeActivity_ViewBinding implements Unbinder {
  private YoungHomeActivity target;

  public YoungHomeActivity_ViewBinding(YoungHomeActivity target) {
    // With no root given, the lookup runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YoungHomeActivity_ViewBinding(YoungHomeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.young_switch = Utils.findRequiredViewAsType(source, R.id.young_switch, "field 'young_switch'", ImageView.class);
    // A missing id or a view of another type stops binding with an exception, since every lookup
    // is a required one.
    target.videoListRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_list_recyclerview, "field 'videoListRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YoungHomeActivity target = this.target;
    // Unbinding works once; target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.young_switch = null;
    target.videoListRecyclerView = null;
  }
}
