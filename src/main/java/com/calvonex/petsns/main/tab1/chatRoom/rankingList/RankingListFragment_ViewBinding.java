/*
 * Wires RankingListFragment's layout into its fields. The constructor looks up each required view
 * in the fragment's root view, and four containers (ll_my and the three top-rank heads) get click
 * listeners that forward to the fragment's onViewClicked. unbind reverses this by setting every
 * field to null and detaching those listeners. unbind can succeed only once per binding object.
 */
package com.calvonex.petsns.main.tab1.chatRoom.rankingList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public class RankingListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private RankingListFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners. The rly_head views
   * have no field on the fragment, so these references are the only handle on them.
   */
  private View llMyView;

  private View rlyHead1View;

  private View rlyHead2View;

  private View rlyHead3View;

  /**
   * source must be the fragment's inflated root view, because every lookup searches below it.
   */
  @UiThread
  public RankingListFragment_ViewBinding(final RankingListFragment target, View source) {
    this.target = target;

    // Fields typed as plain View need no cast, so findRequiredView is enough. A missing id throws
    // IllegalStateException naming the field.
    target.v_top = Utils.findRequiredView(source, R.id.v_top, "field 'v_top'");
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.v_view = Utils.findRequiredView(source, R.id.v_view, "field 'v_view'");
    target.v_top1 = Utils.findRequiredView(source, R.id.v_top1, "field 'v_top1'");
    target.v_top2 = Utils.findRequiredView(source, R.id.v_top2, "field 'v_top2'");
    target.v_top3 = Utils.findRequiredView(source, R.id.v_top3, "field 'v_top3'");
    target.v_left = Utils.findRequiredView(source, R.id.v_left, "field 'v_left'");
    target.v_right = Utils.findRequiredView(source, R.id.v_right, "field 'v_right'");
    target.tv_mine_rank = Utils.findRequiredViewAsType(source, R.id.tv_mine_rank, "field 'tv_mine_rank'", TextView.class);
    // The cast succeeds only if the layout uses the app's CircleImageView class for this id.
    target.iv_mine_head = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'iv_mine_head'", CircleImageView.class);
    target.tv_mine_nickname = Utils.findRequiredViewAsType(source, R.id.tv_mine_nickname, "field 'tv_mine_nickname'", TextView.class);
    target.iv_mine_is_authentication = Utils.findRequiredViewAsType(source, R.id.iv_mine_is_authentication, "field 'iv_mine_is_authentication'", ImageView.class);
    target.iv_mine_vip_pic = Utils.findRequiredViewAsType(source, R.id.iv_mine_vip_pic, "field 'iv_mine_vip_pic'", ImageView.class);
    target.tv_mine_num = Utils.findRequiredViewAsType(source, R.id.tv_mine_num, "field 'tv_mine_num'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_mine_hint = Utils.findRequiredViewAsType(source, R.id.tv_mine_hint, "field 'tv_mine_hint'", TextView.class);
    target.tv_charm_value_one = Utils.findRequiredViewAsType(source, R.id.tv_charm_value_one, "field 'tv_charm_value_one'", TextView.class);
    target.tv_charm_value_two = Utils.findRequiredViewAsType(source, R.id.tv_charm_value_two, "field 'tv_charm_value_two'", TextView.class);
    target.tv_charm_value_three = Utils.findRequiredViewAsType(source, R.id.tv_charm_value_three, "field 'tv_charm_value_three'", TextView.class);
    target.iv_head_bg1 = Utils.findRequiredViewAsType(source, R.id.iv_head_bg1, "field 'iv_head_bg1'", ImageView.class);
    target.iv_head_bg2 = Utils.findRequiredViewAsType(source, R.id.iv_head_bg2, "field 'iv_head_bg2'", ImageView.class);
    target.iv_head_bg3 = Utils.findRequiredViewAsType(source, R.id.iv_head_bg3, "field 'iv_head_bg3'", ImageView.class);
    target.iv_head1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'iv_head1'", CircleImageView.class);
    target.iv_head2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'iv_head2'", CircleImageView.class);
    target.iv_head3 = Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'iv_head3'", CircleImageView.class);
    target.tv_nickname1 = Utils.findRequiredViewAsType(source, R.id.tv_nickname1, "field 'tv_nickname1'", TextView.class);
    target.tv_nickname2 = Utils.findRequiredViewAsType(source, R.id.tv_nickname2, "field 'tv_nickname2'", TextView.class);
    target.tv_nickname3 = Utils.findRequiredViewAsType(source, R.id.tv_nickname3, "field 'tv_nickname3'", TextView.class);
    // This is the fragment's own tab strip, separate from the activity's rv_tab.
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    View view;
    // The description names both the field and the method, so a missing view reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.ll_my, "field 'll_my' and method 'onViewClicked'");
    // castView checks the type on the same view that is used for the click listener below.
    target.ll_my = Utils.castView(view, R.id.ll_my, "field 'll_my'", LinearLayout.class);
    llMyView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four views share onViewClicked, which must tell them apart by clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    // rly_head1 is needed only for its listener and has no field on the fragment.
    view = Utils.findRequiredView(source, R.id.rly_head1, "method 'onViewClicked'");
    rlyHead1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_head2, "method 'onViewClicked'");
    rlyHead2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_head3, "method 'onViewClicked'");
    rlyHead3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListFragment target = this.target;
    // Guards against unbinding twice, which would otherwise fail later with a NullPointerException
    // on the view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_top = null;
    target.iv_bg = null;
    target.iv_top = null;
    target.v_view = null;
    target.v_top1 = null;
    target.v_top2 = null;
    target.v_top3 = null;
    target.v_left = null;
    target.v_right = null;
    target.tv_mine_rank = null;
    target.iv_mine_head = null;
    target.tv_mine_nickname = null;
    target.iv_mine_is_authentication = null;
    target.iv_mine_vip_pic = null;
    target.tv_mine_num = null;
    target.tv_distance = null;
    target.tv_mine_hint = null;
    target.tv_charm_value_one = null;
    target.tv_charm_value_two = null;
    target.tv_charm_value_three = null;
    target.iv_head_bg1 = null;
    target.iv_head_bg2 = null;
    target.iv_head_bg3 = null;
    target.iv_head1 = null;
    target.iv_head2 = null;
    target.iv_head3 = null;
    target.tv_nickname1 = null;
    target.tv_nickname2 = null;
    target.tv_nickname3 = null;
    target.rv_tab = null;
    target.mRecyclerView = null;
    target.ll_no_data = null;
    // Setting the field to null does not detach the listener, which is why llMyView was kept
    // separately.
    target.ll_my = null;

    // The listeners capture the final target, so removing them stops these views from keeping the
    // fragment reachable.
    llMyView.setOnClickListener(null);
    llMyView = null;
    rlyHead1View.setOnClickListener(null);
    rlyHead1View = null;
    rlyHead2View.setOnClickListener(null);
    rlyHead2View = null;
    rlyHead3View.setOnClickListener(null);
    rlyHead3View = null;
  }
}
