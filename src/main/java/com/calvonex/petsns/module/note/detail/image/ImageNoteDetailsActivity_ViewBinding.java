/*
 * Connects each view field of the image note details activity to the view with the matching id,
 * and later disconnects them. A constructor must run after the activity's layout is in place,
 * because every lookup is required. A missing id or a wrong view type stops construction with an
 * exception that quotes the field name given as the third argument. The binding holds the activity
 * in target until unbind clears that reference and every bound field, so a second unbind call
 * fails instead of passing silently.
 */
package com.calvonex.petsns.module.note.detail.image;

import android.view.View;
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

public class ImageNoteDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null once unbind has run, and unbind checks
   * exactly that to detect a repeated call.
   */
  private ImageNoteDetailsActivity target;

  /**
   * Binds against the window's decor view, so it searches the activity's whole view tree. Calling
   * it before the layout is inflated makes the first lookup fail.
   */
  public ImageNoteDetailsActivity_ViewBinding(ImageNoteDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view to search, so the lookups can be limited to a view other than the decor
   * view. Lookups run in the listed order and stop at the first id that is absent, leaving the
   * fields before it already assigned.
   */
  public ImageNoteDetailsActivity_ViewBinding(ImageNoteDetailsActivity target, View source) {
    this.target = target;

    target.mLayTitle = Utils.findRequiredViewAsType(source, R.id.mLayTitle, "field 'mLayTitle'", LinearLayout.class);
    // headView and mViewTranslucent are fetched with findRequiredView, so they keep the plain View
    // type and no cast is checked.
    target.headView = Utils.findRequiredView(source, R.id.head_view, "field 'headView'");
    target.ll_comments = Utils.findRequiredViewAsType(source, R.id.ll_comments, "field 'll_comments'", LinearLayout.class);
    target.ll_sc = Utils.findRequiredViewAsType(source, R.id.ll_sc, "field 'll_sc'", LinearLayout.class);
    target.ll_collect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tv_is_follow = Utils.findRequiredViewAsType(source, R.id.tv_is_follow, "field 'tv_is_follow'", TextView.class);
    target.tv_share_num = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tv_share_num'", TextView.class);
    target.tv_sc_num = Utils.findRequiredViewAsType(source, R.id.tv_sc_num, "field 'tv_sc_num'", TextView.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.iv_sc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'iv_sc'", ImageView.class);
    target.rv_image_list = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'rv_image_list'", RecyclerView.class);
    target.rv_comment_list = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rv_comment_list'", RecyclerView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
    target.iv_reward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'iv_reward'", ImageView.class);
    target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_comment_num_top = Utils.findRequiredViewAsType(source, R.id.tv_comment_num_top, "field 'tv_comment_num_top'", TextView.class);
    target.iv_donate = Utils.findRequiredViewAsType(source, R.id.iv_donate, "field 'iv_donate'", ImageView.class);
    target.tv_comment_list_bottom = Utils.findRequiredViewAsType(source, R.id.tv_comment_list_bottom, "field 'tv_comment_list_bottom'", TextView.class);
    target.ll_empty_comment = Utils.findRequiredViewAsType(source, R.id.ll_empty_comment, "field 'll_empty_comment'", LinearLayout.class);
    target.tv_empty_comment_share = Utils.findRequiredViewAsType(source, R.id.tv_empty_comment_share, "field 'tv_empty_comment_share'", TextView.class);
    target.tv_empty_comment = Utils.findRequiredViewAsType(source, R.id.tv_empty_comment, "field 'tv_empty_comment'", TextView.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_shenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'tv_shenhe'", TextView.class);
    // The comment input is bound as the project's AitEditText, so the view with this id must be
    // that class or a subclass for the cast check to pass.
    target.et_contents = Utils.findRequiredViewAsType(source, R.id.et_contents, "field 'et_contents'", AitEditText.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.iv_comment_pic = Utils.findRequiredViewAsType(source, R.id.iv_comment_pic, "field 'iv_comment_pic'", ImageView.class);
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
    target.rly_comment_pic = Utils.findRequiredViewAsType(source, R.id.rly_comment_pic, "field 'rly_comment_pic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local first, so the null check and the clearing below work on one
    // reference.
    ImageNoteDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above and
    // throws.
    this.target = null;

    // Every field set in the constructor is nulled here, one for one. A field added to the
    // constructor must also be cleared here, or the activity keeps holding that view after
    // unbinding.
    target.mLayTitle = null;
    target.headView = null;
    target.ll_comments = null;
    target.ll_sc = null;
    target.ll_collect = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.tv_address = null;
    target.ivMore = null;
    target.tv_is_follow = null;
    target.tv_share_num = null;
    target.tv_sc_num = null;
    target.tv_comment_num = null;
    target.tv_like_num = null;
    target.tv_content = null;
    target.iv_collect = null;
    target.iv_sc = null;
    target.rv_image_list = null;
    target.rv_comment_list = null;
    target.llOther = null;
    target.iv_help = null;
    target.iv_reward = null;
    target.rv_index = null;
    target.ll_content = null;
    target.tv_title = null;
    target.tv_comment_num_top = null;
    target.iv_donate = null;
    target.tv_comment_list_bottom = null;
    target.ll_empty_comment = null;
    target.tv_empty_comment_share = null;
    target.tv_empty_comment = null;
    target.ll_edit = null;
    target.ll_bottom = null;
    target.tv_shenhe = null;
    target.et_contents = null;
    target.tv_send = null;
    target.iv_comment_pic = null;
    target.mViewTranslucent = null;
    target.rly_comment_pic = null;
  }
}
