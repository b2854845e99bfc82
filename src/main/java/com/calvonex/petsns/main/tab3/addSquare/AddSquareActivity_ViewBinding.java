/*
 * Binds the views of an AddSquareActivity layout to that activity's fields, and clears them again.
 * The two-argument constructor finds each id under the given root and casts it to the field's
 * type. The one-argument constructor uses the activity's window decor view as that root. unbind
 * drops the stored activity first and then nulls every field, so a second call throws instead of
 * clearing twice.
 */
package com.calvonex.petsns.main.tab3.addSquare;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public class AddSquareActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings were already cleared.
   */
  private AddSquareActivity target;

  public AddSquareActivity_ViewBinding(AddSquareActivity target) {
    // The decor view is the root of the whole window, so every id set in the activity's content
    // view can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public AddSquareActivity_ViewBinding(AddSquareActivity target, View source) {
    this.target = target;

    // Each lookup is required: an id absent under source, or a view of another type, fails here
    // while the object is built. The quoted text names the field in that failure.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.iv_clean_location = Utils.findRequiredViewAsType(source, R.id.iv_clean_location, "field 'iv_clean_location'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
    target.tv_my_tips = Utils.findRequiredViewAsType(source, R.id.tv_my_tips, "field 'tv_my_tips'", TextView.class);
    target.rly_video = Utils.findRequiredViewAsType(source, R.id.rly_video, "field 'rly_video'", RelativeLayout.class);
    target.iv_video_pic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'iv_video_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddSquareActivity target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The back reference is cleared before the fields, so a later unbind throws instead of
    // touching the activity again.
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.rv_pic = null;
    target.tv_city = null;
    target.iv_clean_location = null;
    target.tv_type = null;
    target.et_title = null;
    target.mTvConfirm = null;
    target.tv_my_tips = null;
    target.rly_video = null;
    target.iv_video_pic = null;
  }
}
