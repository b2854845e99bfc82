/*
 * Connects OtherHomepageActivity's view fields to the views in its layout through ButterKnife. A
 * constructor looks up each ID under a source view and writes the result, cast to the field's
 * class, straight into the activity's fields. unbind later sets every one of those fields back to
 * null. The activity is the binder's only state, so construction must come first, and unbind
 * succeeds only once per instance.
 */
package com.calvonex.petsns.main.tab5.otherHomepage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pageNavigationView.NoTouchViewPager;

public class OtherHomepageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and cleared by unbind, and
   * its null value is how a repeated unbind is detected.
   */
  private OtherHomepageActivity target;

  /**
   * Uses the window's decor view as the lookup root, so each ID is searched across the activity's
   * whole window, which must already hold its content view.
   */
  public OtherHomepageActivity_ViewBinding(OtherHomepageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view; all lookups below run against source.
   */
  public OtherHomepageActivity_ViewBinding(OtherHomepageActivity target, View source) {
    this.target = target;

    // Each lookup is required. If the ID is missing under source, or the view is not of the given
    // class, ButterKnife throws IllegalStateException with the quoted field text. A layout edit
    // that removes or retypes one of these views therefore fails here at bind time.
    target.mLayTitle = Utils.findRequiredViewAsType(source, R.id.mLayTitle, "field 'mLayTitle'", LinearLayout.class);
    target.tv_title_nickname = Utils.findRequiredViewAsType(source, R.id.tv_title_nickname, "field 'tv_title_nickname'", TextView.class);
    target.iv_pet = Utils.findRequiredViewAsType(source, R.id.iv_pet, "field 'iv_pet'", ImageView.class);
    target.iv_pet_1 = Utils.findRequiredViewAsType(source, R.id.iv_pet_1, "field 'iv_pet_1'", ImageView.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.tb_bar = Utils.findRequiredViewAsType(source, R.id.tb_bar, "field 'tb_bar'", Toolbar.class);
    // The field name and the ID differ here (ivHead versus iv_head), so renaming either side means
    // updating this line and the matching null in unbind.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoTouchViewPager.class);
    target.ll_follow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'll_follow'", LinearLayout.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    // Bound without a class argument, so any kind of view under this ID is accepted.
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_app_id = Utils.findRequiredViewAsType(source, R.id.tv_app_id, "field 'tv_app_id'", TextView.class);
    target.tv_ip = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tv_ip'", TextView.class);
    target.ll_ip = Utils.findRequiredViewAsType(source, R.id.ll_ip, "field 'll_ip'", LinearLayout.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
    target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.ll_is_online = Utils.findRequiredViewAsType(source, R.id.ll_is_online, "field 'll_is_online'", LinearLayout.class);
    target.ll_chat_follow = Utils.findRequiredViewAsType(source, R.id.ll_chat_follow, "field 'll_chat_follow'", LinearLayout.class);
    target.iv_is_online = Utils.findRequiredViewAsType(source, R.id.iv_is_online, "field 'iv_is_online'", ImageView.class);
    target.tv_is_online = Utils.findRequiredViewAsType(source, R.id.tv_is_online, "field 'tv_is_online'", TextView.class);
    target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    target.tv_follow_num = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
    target.tv_zan_num = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tv_zan_num'", TextView.class);
    // The field name and the ID differ here too: the field rvChong reads R.id.rv_chong.
    target.rvChong = Utils.findRequiredViewAsType(source, R.id.rv_chong, "field 'rvChong'", RecyclerView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.fl_head = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'fl_head'", FrameLayout.class);
    target.ll_user_info = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
    target.tv_apply_base_home = Utils.findRequiredViewAsType(source, R.id.tv_apply_base_home, "field 'tv_apply_base_home'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the activity after this binder forgets it.
    OtherHomepageActivity target = this.target;
    // A second unbind on the same binder throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the activity stops holding its views.
    // Any field added above needs a matching line in this list.
    target.mLayTitle = null;
    target.tv_title_nickname = null;
    target.iv_pet = null;
    target.iv_pet_1 = null;
    target.app_bar_layout = null;
    target.tb_bar = null;
    target.ivHead = null;
    target.iv_back = null;
    target.iv_more = null;
    target.rv_index = null;
    target.iv_bg = null;
    target.viewPager = null;
    target.ll_follow = null;
    target.tv_follow = null;
    target.mViewTranslucent = null;
    target.tv_nickname = null;
    target.tv_app_id = null;
    target.tv_ip = null;
    target.ll_ip = null;
    target.tv_signature = null;
    target.ll_sex = null;
    target.iv_sex = null;
    target.tv_constellation = null;
    target.ll_is_online = null;
    target.ll_chat_follow = null;
    target.iv_is_online = null;
    target.tv_is_online = null;
    target.tv_fans_num = null;
    target.tv_follow_num = null;
    target.tv_zan_num = null;
    target.rvChong = null;
    target.iv_search = null;
    target.fl_head = null;
    target.ll_user_info = null;
    target.tv_apply_base_home = null;
  }
}
