/*
 * Connects the views of MineNoteFragment's layout to the fragment's fields and routes clicks on
 * eleven of them to its onViewClicked method, then undoes both on unbind. The constructor looks up
 * each view by resource id in the source view and casts it to the field's type. For each clickable
 * view it also keeps the view in a field of its own and attaches a debouncing listener. unbind
 * must run once, after the constructor: it clears the fragment's view fields, removes every
 * listener it set, and drops its own references.
 */
package com.calvonex.petsns.module.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pageNavigationView.NoTouchViewPager;

public class MineNoteFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value means the binding has already been cleared.
   */
  private MineNoteFragment target;

  /**
   * Each of the eleven View fields below holds one view that received a click listener, kept only
   * so unbind can remove that listener; three of these views are also stored on the fragment, the
   * other eight are not.
   */
  private View view7f0a02a0;

  private View view7f0a039c;

  private View view7f0a03e4;

  private View view7f0a056e;

  private View view7f0a051e;

  private View view7f0a0591;

  private View view7f0a0612;

  private View view7f0a05b9;

  private View view7f0a054a;

  private View view7f0a0653;

  private View view7f0a05d9;

  /**
   * target is final so the anonymous listeners can call it. Every lookup is required, so a layout
   * that lacks any of these ids makes the constructor throw before the remaining views are bound.
   */
  public MineNoteFragment_ViewBinding(final MineNoteFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup and its listener setup.
    View view;
    // Finds the view by id and casts it to AppBarLayout; the quoted text only names the field in
    // the error raised when the view is missing or of another type.
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.collapsing_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
    target.tb_bar = Utils.findRequiredViewAsType(source, R.id.tb_bar, "field 'tb_bar'", Toolbar.class);
    target.ll_index = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'll_index'", LinearLayout.class);
    target.iv_setting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
    target.rvChong = Utils.findRequiredViewAsType(source, R.id.rv_chong, "field 'rvChong'", RecyclerView.class);
    // Clickable views that have a field are found as plain Views first, because the same object is
    // needed twice: cast for the fragment field and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.fl_head, "field 'fl_head' and method 'onViewClicked'");
    target.fl_head = Utils.castView(view, R.id.fl_head, "field 'fl_head'", FrameLayout.class);
    // Saved so unbind can later detach the listener from this exact view.
    view7f0a02a0 = view;
    // DebouncingOnClickListener filters out repeat clicks that arrive too close together and
    // forwards the rest through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so onViewClicked has only that view to
        // tell the eleven sources apart.
        target.onViewClicked(p0);
      }
    });
    target.ll_edit_setting = Utils.findRequiredViewAsType(source, R.id.ll_edit_setting, "field 'll_edit_setting'", LinearLayout.class);
    target.ll_user_info = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'iv_bg' and method 'onViewClicked'");
    target.iv_bg = Utils.castView(view, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    view7f0a039c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // NoTouchViewPager is a widget of this app; the cast fails if the layout holds a different
    // class under this id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoTouchViewPager.class);
    target.ll_user_info_top = Utils.findRequiredViewAsType(source, R.id.ll_user_info_top, "field 'll_user_info_top'", ConstraintLayout.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_app_id = Utils.findRequiredViewAsType(source, R.id.tv_app_id, "field 'tv_app_id'", TextView.class);
    target.tv_ip = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tv_ip'", TextView.class);
    target.ll_ip = Utils.findRequiredViewAsType(source, R.id.ll_ip, "field 'll_ip'", LinearLayout.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
    target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    target.tv_follow_num = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
    target.tv_zan_num = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tv_zan_num'", TextView.class);
    target.tv_coins_num = Utils.findRequiredViewAsType(source, R.id.tv_coins_num, "field 'tv_coins_num'", TextView.class);
    target.tv_love_value_num = Utils.findRequiredViewAsType(source, R.id.tv_love_value_num, "field 'tv_love_value_num'", TextView.class);
    // The field is ivHead while the id is iv_head; the error text uses the field name, not the id.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view7f0a03e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.iv_pet = Utils.findRequiredViewAsType(source, R.id.iv_pet, "field 'iv_pet'", ImageView.class);
    target.iv_pet_1 = Utils.findRequiredViewAsType(source, R.id.iv_pet_1, "field 'iv_pet_1'", ImageView.class);
    target.ll_my_wallet = Utils.findRequiredViewAsType(source, R.id.ll_my_wallet, "field 'll_my_wallet'", LinearLayout.class);
    target.tv_apply_base_home = Utils.findRequiredViewAsType(source, R.id.tv_apply_base_home, "field 'tv_apply_base_home'", TextView.class);
    // ll_fans and the seven views after it are bound for clicks only; the fragment gets no field
    // for them, so the binding's View field is the only reference kept here.
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
    view7f0a056e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention, "method 'onViewClicked'");
    view7f0a051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id, "method 'onViewClicked'");
    view7f0a0591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set, "method 'onViewClicked'");
    view7f0a0612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_love_value, "method 'onViewClicked'");
    view7f0a05b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coins, "method 'onViewClicked'");
    view7f0a054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zan, "method 'onViewClicked'");
    view7f0a0653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person, "method 'onViewClicked'");
    view7f0a05d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Works in a fixed order: first the target reference, then the fragment's view fields, then the
   * listeners, so a second call stops at the null check.
   */
  @Override
  public void unbind() {
    MineNoteFragment target = this.target;
    // A second unbind is rejected rather than silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the fragment, including fl_head, iv_bg and ivHead,
    // which the listener fields below also hold.
    target.app_bar_layout = null;
    target.collapsing_toolbar_layout = null;
    target.tb_bar = null;
    target.ll_index = null;
    target.iv_setting = null;
    target.rv_index = null;
    target.rvChong = null;
    target.fl_head = null;
    target.ll_edit_setting = null;
    target.ll_user_info = null;
    target.iv_bg = null;
    target.viewPager = null;
    target.ll_user_info_top = null;
    target.tv_nickname = null;
    target.tv_app_id = null;
    target.tv_ip = null;
    target.ll_ip = null;
    target.tv_signature = null;
    target.ll_sex = null;
    target.iv_sex = null;
    target.tv_constellation = null;
    target.tv_fans_num = null;
    target.tv_follow_num = null;
    target.tv_zan_num = null;
    target.tv_coins_num = null;
    target.tv_love_value_num = null;
    target.ivHead = null;
    target.iv_search = null;
    target.iv_pet = null;
    target.iv_pet_1 = null;
    target.ll_my_wallet = null;
    target.tv_apply_base_home = null;

    // Removing each listener drops the anonymous listener and its captured reference to the
    // fragment; the binding's own reference to the view goes next.
    view7f0a02a0.setOnClickListener(null);
    view7f0a02a0 = null;
    view7f0a039c.setOnClickListener(null);
    view7f0a039c = null;
    view7f0a03e4.setOnClickListener(null);
    view7f0a03e4 = null;
    view7f0a056e.setOnClickListener(null);
    view7f0a056e = null;
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
    view7f0a0591.setOnClickListener(null);
    view7f0a0591 = null;
    view7f0a0612.setOnClickListener(null);
    view7f0a0612 = null;
    view7f0a05b9.setOnClickListener(null);
    view7f0a05b9 = null;
    view7f0a054a.setOnClickListener(null);
    view7f0a054a = null;
    view7f0a0653.setOnClickListener(null);
    view7f0a0653 = null;
    view7f0a05d9.setOnClickListener(null);
    view7f0a05d9 = null;
  }
}
