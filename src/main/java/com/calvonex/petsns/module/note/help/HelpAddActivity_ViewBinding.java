/*
 * Links the views of the screen for creating a help post to fields of a HelpAddActivity, and
 * releases them later. The two-argument constructor finds each id under the given root and stores
 * the typed view. The one-argument form starts the search at the activity's decor view. unbind
 * nulls the same eighteen fields in the same order, and a second call throws.
 */
package com.calvonex.petsns.module.note.help;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public class HelpAddActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null means the bindings were already cleared.
   */
  private HelpAddActivity target;

  @UiThread
  public HelpAddActivity_ViewBinding(HelpAddActivity target) {
    // The decor view covers the whole window, so ids anywhere in the activity's layout, including
    // the toolbar, are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAddActivity_ViewBinding(HelpAddActivity target, View source) {
    this.target = target;

    // Each id is found on its own, so the order of lookups does not change the result. An id
    // missing from the layout, or tied to a view of another class than the one asked for
    // (iv_pet_head must be a CircleImageView, for example), stops binding with an exception that
    // names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.iv_clean_location = Utils.findRequiredViewAsType(source, R.id.iv_clean_location, "field 'iv_clean_location'", ImageView.class);
    target.iv_pet_head = Utils.findRequiredViewAsType(source, R.id.iv_pet_head, "field 'iv_pet_head'", CircleImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
    target.help_add_success_layout = Utils.findRequiredViewAsType(source, R.id.help_add_success_layout, "field 'help_add_success_layout'", LinearLayout.class);
    target.rly_video = Utils.findRequiredViewAsType(source, R.id.rly_video, "field 'rly_video'", RelativeLayout.class);
    target.iv_video_pic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'iv_video_pic'", ImageView.class);
    target.iv_clear_text = Utils.findRequiredViewAsType(source, R.id.iv_clear_text, "field 'iv_clear_text'", ImageView.class);
    target.tv_title_num = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tv_title_num'", TextView.class);
    target.tv_content_count = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tv_content_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAddActivity target = this.target;
    // Checking the saved reference makes unbind one-shot: the first call clears it, so a repeat
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field keeps the activity from holding on to its view tree after unbind;
    // any new field bound above must also be cleared here.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.rv_pic = null;
    target.tv_city = null;
    target.iv_clean_location = null;
    target.iv_pet_head = null;
    target.tv_type = null;
    target.ll_type = null;
    target.tv_address = null;
    target.et_title = null;
    target.et_content = null;
    target.mTvConfirm = null;
    target.help_add_success_layout = null;
    target.rly_video = null;
    target.iv_video_pic = null;
    target.iv_clear_text = null;
    target.tv_title_num = null;
    target.tv_content_count = null;
  }
}
