/*
 * Binds RankListFragment's list, empty-state and podium views from a root view by id. Each lookup
 * fails with the field name in its message if the id is missing or the view has another type.
 * unbind nulls every bound field along with the held fragment and may run only once; a second call
 * finds the fragment gone and throws.
 */
package com.calvonex.petsns.module.rank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public class RankListFragment_ViewBinding implements Unbinder {
  private RankListFragment target;

  public RankListFragment_ViewBinding(RankListFragment target, View source) {
    // Kept only so unbind can later reach the fragment and clear its fields.
    this.target = target;

    // The order of lookups doesn't matter; every field here must find its view or the constructor
    // throws.
    target.rvRankList = Utils.findRequiredViewAsType(source, R.id.rv_rank_list, "field 'rvRankList'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'ivHead1'", CircleImageView.class);
    target.tvTop1Name = Utils.findRequiredViewAsType(source, R.id.tv_top_1_name, "field 'tvTop1Name'", TextView.class);
    target.tvTop1Count = Utils.findRequiredViewAsType(source, R.id.tv_top_1_count, "field 'tvTop1Count'", TextView.class);
    target.ivHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'ivHead2'", CircleImageView.class);
    target.tvTop2Name = Utils.findRequiredViewAsType(source, R.id.tv_top_2_name, "field 'tvTop2Name'", TextView.class);
    target.tvTop2Count = Utils.findRequiredViewAsType(source, R.id.tv_top_2_count, "field 'tvTop2Count'", TextView.class);
    target.ivHead3 = Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'ivHead3'", CircleImageView.class);
    target.tvTop3Name = Utils.findRequiredViewAsType(source, R.id.tv_top_3_name, "field 'tvTop3Name'", TextView.class);
    target.tvTop3Count = Utils.findRequiredViewAsType(source, R.id.tv_top_3_count, "field 'tvTop3Count'", TextView.class);
  }

  @Override
  public void unbind() {
    RankListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any repeat call fails at the check above.
    this.target = null;

    // After this the fragment no longer references its list or podium views.
    target.rvRankList = null;
    target.llNoData = null;
    target.ivHead1 = null;
    target.tvTop1Name = null;
    target.tvTop1Count = null;
    target.ivHead2 = null;
    target.tvTop2Name = null;
    target.tvTop2Count = null;
    target.ivHead3 = null;
    target.tvTop3Name = null;
    target.tvTop3Count = null;
  }
}
