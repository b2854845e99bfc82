/*
 * Displays one ranking page. The first three entries fill three podium slots with avatar, nickname
 * and a count label, and the remaining entries go into a RecyclerView through RankListAdapter. The
 * page loads nothing itself and has no presenter. The host calls setData, which chooses between
 * the empty state, the list and a podium-only layout, then fills or clears the slots. type, taken
 * from the arguments, picks donation or help wording and is passed to the adapter.
 */
package com.calvonex.petsns.module.rank;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.module.rank.adapter.RankListAdapter;
import com.calvonex.petsns.module.wander.bean.LoveDonateBean;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class RankListFragment extends BaseFragment<BaseView, BasePresenter<BaseView>> implements BaseView {
    /**
     * 0 shows donation wording and any other value shows help wording.
     */
    private int type;
    @BindView(R.id.rv_rank_list)
    RecyclerView rvRankList;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_head1)
    CircleImageView ivHead1;
    @BindView(R.id.tv_top_1_name)
    TextView tvTop1Name;
    @BindView(R.id.tv_top_1_count)
    TextView tvTop1Count;
    @BindView(R.id.iv_head2)
    CircleImageView ivHead2;
    @BindView(R.id.tv_top_2_name)
    TextView tvTop2Name;
    @BindView(R.id.tv_top_2_count)
    TextView tvTop2Count;
    @BindView(R.id.iv_head3)
    CircleImageView ivHead3;
    @BindView(R.id.tv_top_3_name)
    TextView tvTop3Name;
    @BindView(R.id.tv_top_3_count)
    TextView tvTop3Count;

    private RankListAdapter mAdapter;

    public static RankListFragment newInstance(int type) {
        RankListFragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        // No presenter; all data comes in through setData.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank_list;
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvRankList.setLayoutManager(layoutManager);
        // Starts with no items; setData supplies them later.
        mAdapter = new RankListAdapter(null, type);
        rvRankList.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {

    }

    public void setData(List<LoveDonateBean.RankingListInfo> rankList, LoveDonateBean.UserRankingInfo userRank) {
        // Ignored when the page is not added, so no view is touched.
        if (!isAdded()) {
            return;
        }

        // A null list and an empty list both show the no-data view.
        if (rankList == null || rankList.isEmpty()) {
            llNoData.setVisibility(View.VISIBLE);
            rvRankList.setVisibility(View.GONE);

            //重置ui
            resetTop3();
        } else {
            llNoData.setVisibility(View.GONE);
            // Entries from index 3 on go to the list. For example, 5 entries give the podium items
            // 0 to 2 and the adapter 2 items. With 3 or fewer entries the list is hidden and keeps
            // its previous items.
            if (rankList.size() > 3) {
                List<LoveDonateBean.RankingListInfo> otherList = rankList.subList(3, rankList.size());
                rvRankList.setVisibility(View.VISIBLE);
                mAdapter.setNewInstance(otherList);
            } else {
                rvRankList.setVisibility(View.GONE);
            }

            // Runs in both non-empty cases, so slots without an entry are cleared.
            showTop3(rankList);
        }
    }

    private void showTop3(List<LoveDonateBean.RankingListInfo> rankList) {
        // A slot is filled only if its entry exists. A null avatar shows the default head image
        // while the name and count are still filled.
        if (!rankList.isEmpty()) {
            Glide.with(this)
                    .load(rankList.get(0).getOrdinary_avatar())
                    .error(R.drawable.icon_head)
                    .into(ivHead1);
            tvTop1Name.setText(rankList.get(0).getNickname());
            // Example: with type 0 and a total of 12, the label reads 捐赠 12 个.
            if (type == 0) {
                tvTop1Count.setText(String.format("捐赠 %s 个", rankList.get(0).getTotal_love_value()));
            } else {
                tvTop1Count.setText(String.format("帮助 %s 个", rankList.get(0).getTotal_love_value()));
            }
            ivHead1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user id is read from the list at tap time and handed to
                    // ActivityStartUtils.startOtherHomepage.
                    ActivityStartUtils.startOtherHomepage(getContext(), rankList.get(0).getUser_id());
                }
            });
        } else {
            // Removing the listener stops a tap on an empty slot from opening an earlier user.
            ivHead1.setImageResource(R.drawable.icon_head);
            ivHead1.setOnClickListener(null);
            tvTop1Name.setText("");
            tvTop1Count.setText("");
        }

        // The second slot needs at least two entries and the third slot at least three.
        if (rankList.size() >= 2) {
            Glide.with(this)
                    .load(rankList.get(1).getOrdinary_avatar())
                    .error(R.drawable.icon_head)
                    .into(ivHead2);
            tvTop2Name.setText(rankList.get(1).getNickname());
            if (type == 0) {
                tvTop2Count.setText(String.format("捐赠 %s 个", rankList.get(1).getTotal_love_value()));
            } else {
                tvTop2Count.setText(String.format("帮助 %s 个", rankList.get(1).getTotal_love_value()));
            }
            ivHead2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityStartUtils.startOtherHomepage(getContext(), rankList.get(1).getUser_id());
                }
            });
        } else {
            ivHead2.setImageResource(R.drawable.icon_head);
            ivHead2.setOnClickListener(null);
            tvTop2Name.setText("");
            tvTop2Count.setText("");
        }

        if (rankList.size() >= 3) {
            Glide.with(this)
                    .load(rankList.get(2).getOrdinary_avatar())
                    .error(R.drawable.icon_head)
                    .into(ivHead3);
            tvTop3Name.setText(rankList.get(2).getNickname());
            tvTop3Count.setText(String.valueOf(rankList.get(2).getRank()));
            if (type == 0) {
                tvTop3Count.setText(String.format("捐赠 %s 个", rankList.get(2).getTotal_love_value()));
            } else {
                tvTop3Count.setText(String.format("帮助 %s 个", rankList.get(2).getTotal_love_value()));
            }
            ivHead3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityStartUtils.startOtherHomepage(getContext(), rankList.get(2).getUser_id());
                }
            });
        } else {
            ivHead3.setImageResource(R.drawable.icon_head);
            ivHead3.setOnClickListener(null);
            tvTop3Name.setText("");
            tvTop3Count.setText("");
        }

    }

    /**
     * Clears all three slots at once for the empty case, the same way each else branch in showTop3
     * clears one slot.
     */
    private void resetTop3() {
        ivHead1.setImageResource(R.drawable.icon_head);
        ivHead1.setOnClickListener(null);
        ivHead2.setImageResource(R.drawable.icon_head);
        ivHead2.setOnClickListener(null);
        ivHead3.setImageResource(R.drawable.icon_head);
        ivHead3.setOnClickListener(null);
        tvTop1Name.setText("");
        tvTop2Name.setText("");
        tvTop3Name.setText("");
        tvTop1Count.setText("");
        tvTop2Count.setText("");
        tvTop3Count.setText("");
    }
}
