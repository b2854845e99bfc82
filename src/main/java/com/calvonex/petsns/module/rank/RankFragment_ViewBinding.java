/*
 * Connects RankFragment's view fields to the views under a given root. The constructor looks up
 * each id and stores the view in the matching field, and unbind later drops them all. Each lookup
 * uses findRequiredViewAsType, which fails with the field name in its message when the id is
 * missing or its view has another type. The binding holds the fragment until unbind, which can run
 * only once.
 */
package com.calvonex.petsns.module.rank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public class RankFragment_ViewBinding implements Unbinder {
  private RankFragment target;

  public RankFragment_ViewBinding(RankFragment target, View source) {
    // Kept only so unbind can reach the fragment.
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_rank_type, "field 'tabLayout'", TabLayout.class);
    target.vp2List = Utils.findRequiredViewAsType(source, R.id.vp2_list, "field 'vp2List'", ViewPager2.class);
    target.llDatePicker = Utils.findRequiredViewAsType(source, R.id.ll_date_picker, "field 'llDatePicker'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llCityPicker = Utils.findRequiredViewAsType(source, R.id.ll_city_picker, "field 'llCityPicker'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llMyRank = Utils.findRequiredViewAsType(source, R.id.ll_my_rank, "field 'llMyRank'", LinearLayout.class);
    target.tvMyRankNum = Utils.findRequiredViewAsType(source, R.id.tv_my_rank_num, "field 'tvMyRankNum'", TextView.class);
    target.ivMyHead = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'ivMyHead'", CircleImageView.class);
    target.tvMyNickname = Utils.findRequiredViewAsType(source, R.id.tv_my_nickname, "field 'tvMyNickname'", TextView.class);
    target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tvMyScore'", TextView.class);
  }

  @Override
  public void unbind() {
    RankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the check above and throws.
    this.target = null;

    // After this the fragment no longer references any of these views.
    target.tabLayout = null;
    target.vp2List = null;
    target.llDatePicker = null;
    target.tvDate = null;
    target.llCityPicker = null;
    target.tvCity = null;
    target.llMyRank = null;
    target.tvMyRankNum = null;
    target.ivMyHead = null;
    target.tvMyNickname = null;
    target.tvMyScore = null;
  }
}
