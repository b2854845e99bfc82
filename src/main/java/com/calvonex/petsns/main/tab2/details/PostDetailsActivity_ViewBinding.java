/*
 * Binds the post-details activity's views to its fields: the two-argument constructor looks each
 * id up under the given root and assigns the matching field, and unbind sets the same fields back
 * to null. The one-argument constructor searches the activity's decor view, so it must run after
 * the layout is set. Every lookup is required, so one missing or mistyped view aborts binding with
 * IllegalStateException. The binding is single-use: unbind clears target first and refuses a
 * second call.
 */
package com.calvonex.petsns.main.tab2.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.aitEditText.AitEditText;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public class PostDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private PostDetailsActivity target;

  @UiThread
  public PostDetailsActivity_ViewBinding(PostDetailsActivity target) {
    // Searches from the decor view, the top of the window's view tree, so any view in the set
    // layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root explicitly so the views can be found under any view passed in; target must be
   * the activity whose fields are written.
   */
  @UiThread
  public PostDetailsActivity_ViewBinding(PostDetailsActivity target, View source) {
    this.target = target;

    // The quoted string names the field and appears in the exception message when this id is
    // missing or has the wrong class.
    target.mLayTitle = Utils.findRequiredViewAsType(source, R.id.mLayTitle, "field 'mLayTitle'", LinearLayout.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.tb_bar = Utils.findRequiredViewAsType(source, R.id.tb_bar, "field 'tb_bar'", Toolbar.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    // Custom widgets are checked against their own classes, so the layout must declare those exact
    // types or subclasses.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.iv_is_authentication = Utils.findRequiredViewAsType(source, R.id.iv_is_authentication, "field 'iv_is_authentication'", ImageView.class);
    target.iv_vip_pic = Utils.findRequiredViewAsType(source, R.id.iv_vip_pic, "field 'iv_vip_pic'", ImageView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_app_id = Utils.findRequiredViewAsType(source, R.id.tv_app_id, "field 'tv_app_id'", TextView.class);
    target.tv_browse_num = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'tv_browse_num'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_price_type = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tv_price_type'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rly_lixiangxing = Utils.findRequiredViewAsType(source, R.id.rly_lixiangxing, "field 'rly_lixiangxing'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The text input is bound as AitEditText, so a plain EditText with this id would fail the type
    // check.
    target.et_contents = Utils.findRequiredViewAsType(source, R.id.et_contents, "field 'et_contents'", AitEditText.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.iv_comment_pic = Utils.findRequiredViewAsType(source, R.id.iv_comment_pic, "field 'iv_comment_pic'", ImageView.class);
    target.iv_video_play = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'iv_video_play'", ImageView.class);
    // Looked up without a class check; any view with this id is accepted.
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
    target.rly_comment_pic = Utils.findRequiredViewAsType(source, R.id.rly_comment_pic, "field 'rly_comment_pic'", RelativeLayout.class);
    target.rv_hun = Utils.findRequiredViewAsType(source, R.id.rv_hun, "field 'rv_hun'", RecyclerView.class);
    target.ll_submit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'll_submit'", LinearLayout.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.ll_dan_liao = Utils.findRequiredViewAsType(source, R.id.ll_dan_liao, "field 'll_dan_liao'", LinearLayout.class);
    target.ll_group = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'll_group'", LinearLayout.class);
    target.rv_head = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rv_head'", RecyclerView.class);
    // This is the last lookup, so it is reached only if all earlier ids resolved.
    target.gift_svgaImageView = Utils.findRequiredViewAsType(source, R.id.gift_svgaImageView, "field 'gift_svgaImageView'", SVGAImageView.class);
  }

  /**
   * Subclasses that override this must call super, per the annotation, so these fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PostDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Every field set by the constructor is nulled here, so the activity keeps no view references
    // after unbinding; a field added to the constructor needs a matching line here.
    target.mLayTitle = null;
    target.app_bar_layout = null;
    target.tb_bar = null;
    target.iv_back = null;
    target.iv_more = null;
    target.rv_tab = null;
    target.mBanner = null;
    target.rv_index = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.iv_is_authentication = null;
    target.iv_vip_pic = null;
    target.iv_sex = null;
    target.ll_sex = null;
    target.tv_age = null;
    target.tv_app_id = null;
    target.tv_browse_num = null;
    target.tv_title = null;
    target.tv_describe = null;
    target.tv_time = null;
    target.tv_city = null;
    target.tv_price_type = null;
    target.tv_num = null;
    target.rly_lixiangxing = null;
    target.viewPager = null;
    target.ll_bottom = null;
    target.et_contents = null;
    target.tv_send = null;
    target.iv_comment_pic = null;
    target.iv_video_play = null;
    target.mViewTranslucent = null;
    target.rly_comment_pic = null;
    target.rv_hun = null;
    target.ll_submit = null;
    target.tv_submit = null;
    target.ll_dan_liao = null;
    target.ll_group = null;
    target.rv_head = null;
    target.gift_svgaImageView = null;
  }
}
