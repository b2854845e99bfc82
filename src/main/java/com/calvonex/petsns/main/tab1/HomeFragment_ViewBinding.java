/*
 * Binds a HomeFragment's layout views into the fragment's fields and sends clicks on seven of
 * those views to the fragment's single onViewClicked method, then undoes all of it in unbind. The
 * constructor looks up each view by id under the given source view and casts it to the field's
 * type. For each clickable view it also keeps the view in a private field, so unbind can detach
 * the listener later. Every click goes through a DebouncingOnClickListener, and all seven views
 * share one handler. unbind can run once only; a second call throws IllegalStateException.
 */
package com.calvonex.petsns.main.tab1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.zhouwei.mzbanner.MZBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * This and the six fields below each hold one view that got a click listener, kept only so
   * unbind can reset that listener; for rly_head and ll_search they are the only reference,
   * because the fragment has no field for those two views.
   */
  private View view7f0a0885;

  private View view7f0a0893;

  private View view7f0a05f3;

  private View view7f0a05f4;

  private View view7f0a05f5;

  private View view7f0a0888;

  private View view7f0a0609;

  /**
   * Precondition: source must contain every id looked up below with a compatible view class,
   * because the ButterKnife Utils lookups throw when a required view is missing or has the wrong
   * type, quoting the description string in the message; the fragment is only partly bound if that
   * happens.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mLayTitle = Utils.findRequiredViewAsType(source, R.id.mLayTitle, "field 'mLayTitle'", LinearLayout.class);
    // The view is looked up once and used twice: it is cast into the fragment field, and it also
    // gets the click listener; the description names both uses so a lookup failure says what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.rly_dayou, "field 'rly_dayou' and method 'onViewClicked'");
    target.rly_dayou = Utils.castView(view, R.id.rly_dayou, "field 'rly_dayou'", RelativeLayout.class);
    view7f0a0885 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been settled, so a quick double tap calls onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through unchanged, so onViewClicked must branch on its id to
        // tell the seven sources apart.
        target.onViewClicked(clicked);
      }
    });
    target.iv_dayou = Utils.findRequiredViewAsType(source, R.id.iv_dayou, "field 'iv_dayou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rly_shop, "field 'rly_shop' and method 'onViewClicked'");
    target.rly_shop = Utils.castView(view, R.id.rly_shop, "field 'rly_shop'", RelativeLayout.class);
    view7f0a0893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    target.tv_post_text = Utils.findRequiredViewAsType(source, R.id.tv_post_text, "field 'tv_post_text'", TextView.class);
    target.tv_ranking_text = Utils.findRequiredViewAsType(source, R.id.tv_ranking_text, "field 'tv_ranking_text'", TextView.class);
    target.rv_post = Utils.findRequiredViewAsType(source, R.id.rv_post, "field 'rv_post'", RecyclerView.class);
    target.ll_home_rank = Utils.findRequiredViewAsType(source, R.id.ll_home_rank, "field 'll_home_rank'", LinearLayout.class);
    target.ll_room_notice = Utils.findRequiredViewAsType(source, R.id.ll_room_notice, "field 'll_room_notice'", LinearLayout.class);
    target.iv_ranking_bg1 = Utils.findRequiredViewAsType(source, R.id.iv_ranking_bg1, "field 'iv_ranking_bg1'", ImageView.class);
    target.iv_ranking_bg2 = Utils.findRequiredViewAsType(source, R.id.iv_ranking_bg2, "field 'iv_ranking_bg2'", ImageView.class);
    target.iv_ranking_bg3 = Utils.findRequiredViewAsType(source, R.id.iv_ranking_bg3, "field 'iv_ranking_bg3'", ImageView.class);
    // The three ranking rows are wired the same way as rly_dayou and rly_shop; adding a fourth row
    // means a new field here and a matching listener reset in unbind.
    view = Utils.findRequiredView(source, R.id.ll_ranking1, "field 'll_ranking1' and method 'onViewClicked'");
    target.ll_ranking1 = Utils.castView(view, R.id.ll_ranking1, "field 'll_ranking1'", LinearLayout.class);
    view7f0a05f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ranking2, "field 'll_ranking2' and method 'onViewClicked'");
    target.ll_ranking2 = Utils.castView(view, R.id.ll_ranking2, "field 'll_ranking2'", LinearLayout.class);
    view7f0a05f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ranking3, "field 'll_ranking3' and method 'onViewClicked'");
    target.ll_ranking3 = Utils.castView(view, R.id.ll_ranking3, "field 'll_ranking3'", LinearLayout.class);
    view7f0a05f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three avatars are bound as CircleImageView, so the layout must declare that class or a
    // subclass of it for these ids, or the cast check fails.
    target.iv_wealth = Utils.findRequiredViewAsType(source, R.id.iv_wealth, "field 'iv_wealth'", CircleImageView.class);
    target.iv_charm = Utils.findRequiredViewAsType(source, R.id.iv_charm, "field 'iv_charm'", CircleImageView.class);
    target.iv_popularity = Utils.findRequiredViewAsType(source, R.id.iv_popularity, "field 'iv_popularity'", CircleImageView.class);
    target.tv_wealth_num = Utils.findRequiredViewAsType(source, R.id.tv_wealth_num, "field 'tv_wealth_num'", TextView.class);
    target.tv_charm_num = Utils.findRequiredViewAsType(source, R.id.tv_charm_num, "field 'tv_charm_num'", TextView.class);
    target.tv_popularity_num = Utils.findRequiredViewAsType(source, R.id.tv_popularity_num, "field 'tv_popularity_num'", TextView.class);
    target.rv_banner_index = Utils.findRequiredViewAsType(source, R.id.rv_banner_index, "field 'rv_banner_index'", RecyclerView.class);
    target.banner_notice = Utils.findRequiredViewAsType(source, R.id.banner_notice, "field 'banner_notice'", Banner.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.iv_vip_pic = Utils.findRequiredViewAsType(source, R.id.iv_vip_pic, "field 'iv_vip_pic'", ImageView.class);
    target.tv_pals_num = Utils.findRequiredViewAsType(source, R.id.tv_pals_num, "field 'tv_pals_num'", TextView.class);
    target.tv_shop_num = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tv_shop_num'", TextView.class);
    target.rlt_category0 = Utils.findRequiredViewAsType(source, R.id.rlt_category0, "field 'rlt_category0'", RelativeLayout.class);
    target.tv_type0 = Utils.findRequiredViewAsType(source, R.id.tv_type0, "field 'tv_type0'", TextView.class);
    target.tv_num0 = Utils.findRequiredViewAsType(source, R.id.tv_num0, "field 'tv_num0'", TextView.class);
    target.iv_bg0 = Utils.findRequiredViewAsType(source, R.id.iv_bg0, "field 'iv_bg0'", ImageView.class);
    target.rlt_category1 = Utils.findRequiredViewAsType(source, R.id.rlt_category1, "field 'rlt_category1'", RelativeLayout.class);
    target.tv_type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.iv_bg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg1, "field 'iv_bg1'", ImageView.class);
    target.rlt_category2 = Utils.findRequiredViewAsType(source, R.id.rlt_category2, "field 'rlt_category2'", RelativeLayout.class);
    target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.iv_bg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'iv_bg2'", ImageView.class);
    // The field banner_adv is looked up under the layout id banner, not under an id of its own
    // name, so renaming either one does not rename the other.
    target.banner_adv = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner_adv'", MZBannerView.class);
    target.lltCategrey = Utils.findRequiredViewAsType(source, R.id.lltCategrey, "field 'lltCategrey'", LinearLayout.class);
    // rly_head and ll_search are needed only for clicks; the description names just the method,
    // and the view is stored in view7f0a0888 rather than in the fragment.
    view = Utils.findRequiredView(source, R.id.rly_head, "method 'onViewClicked'");
    view7f0a0888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view7f0a0609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the instance field be cleared first while the fragment's fields are
    // still reachable for nulling.
    HomeFragment target = this.target;
    // Null here means unbind has already run, so a second call fails fast instead of touching
    // listeners that were already reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the fragment stop holding its old views after they are
    // discarded; fragment code that reads these fields after unbind gets null.
    target.mLayTitle = null;
    target.rly_dayou = null;
    target.iv_dayou = null;
    target.rly_shop = null;
    target.iv_shop = null;
    target.tv_post_text = null;
    target.tv_ranking_text = null;
    target.rv_post = null;
    target.ll_home_rank = null;
    target.ll_room_notice = null;
    target.iv_ranking_bg1 = null;
    target.iv_ranking_bg2 = null;
    target.iv_ranking_bg3 = null;
    target.ll_ranking1 = null;
    target.ll_ranking2 = null;
    target.ll_ranking3 = null;
    target.iv_wealth = null;
    target.iv_charm = null;
    target.iv_popularity = null;
    target.tv_wealth_num = null;
    target.tv_charm_num = null;
    target.tv_popularity_num = null;
    target.rv_banner_index = null;
    target.banner_notice = null;
    target.iv_bg = null;
    target.svgaImageView = null;
    target.iv_head = null;
    target.iv_vip_pic = null;
    target.tv_pals_num = null;
    target.tv_shop_num = null;
    target.rlt_category0 = null;
    target.tv_type0 = null;
    target.tv_num0 = null;
    target.iv_bg0 = null;
    target.rlt_category1 = null;
    target.tv_type1 = null;
    target.tv_num1 = null;
    target.iv_bg1 = null;
    target.rlt_category2 = null;
    target.tv_type2 = null;
    target.tv_num2 = null;
    target.iv_bg2 = null;
    target.banner_adv = null;
    target.lltCategrey = null;

    // Each anonymous listener captured target, so resetting the listeners stops the views from
    // holding the fragment; the stored view fields are then cleared as well.
    view7f0a0885.setOnClickListener(null);
    view7f0a0885 = null;
    view7f0a0893.setOnClickListener(null);
    view7f0a0893 = null;
    view7f0a05f3.setOnClickListener(null);
    view7f0a05f3 = null;
    view7f0a05f4.setOnClickListener(null);
    view7f0a05f4 = null;
    view7f0a05f5.setOnClickListener(null);
    view7f0a05f5 = null;
    view7f0a0888.setOnClickListener(null);
    view7f0a0888 = null;
    view7f0a0609.setOnClickListener(null);
    view7f0a0609 = null;
  }
}
