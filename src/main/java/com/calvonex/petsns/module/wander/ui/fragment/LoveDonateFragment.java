/*
 * Shows a donation ranking in a RecyclerView: up to the first three entries are grouped into one
 * header row, and each later entry becomes its own item row. initData reads the ranking type and
 * creates the view model, then observes it. getData needs that view model, so it only works after
 * initData; it sends the date range together with the stored type. Each non-null response rebuilds
 * the adapter data, switches between the list and the empty view, and fills the current user's own
 * rank bar when that part is present.
 */
package com.calvonex.petsns.module.wander.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.FragmentLoveDonateBinding;
import com.calvonex.petsns.module.wander.adapter.LoveDonateAdapter;
import com.calvonex.petsns.module.wander.bean.LoveDonateBean;
import com.calvonex.petsns.module.wander.bean.LoveDonateInfo;
import com.calvonex.petsns.module.wander.ui.vm.LoveDonateVm;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 爱心捐赠榜单，前三名作为头部展示，其余逐条展示。
 */
public class LoveDonateFragment extends BasicVbFragment<FragmentLoveDonateBinding> {

    /**
     * Number of leading entries folded into the header row; it is also the index where item rows
     * start, so no entry appears in both.
     */
    private static final int TOP_COUNT = 3;
    LoveDonateVm mLoveDonateVm;
    private LoveDonateAdapter mAdapter;
    private String type;

    /**
     * The type is kept in the arguments under "type" so that initData can read it back.
     */
    public static LoveDonateFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        LoveDonateFragment fragment = new LoveDonateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(requireActivity()));

        mAdapter = new LoveDonateAdapter(requireActivity());
        // Pull-to-refresh and load-more are both off; the list is filled only through getData.
        binding.sfLayout.setEnableRefresh(false);
        binding.sfLayout.setEnableLoadMore(false);
        binding.rvContent.setAdapter(mAdapter);
        binding.empty.setText("啊哦～\n" +
                "内容还未填充\n" +
                "你来到了一片荒野～");
    }

    @Override
    public void initData() {
        // Without arguments the ranking falls back to TYPE_DAY.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        } else {
            //默认
            type = PetConstant.TYPE_DAY;
        }

        mLoveDonateVm = new LoveDonateVm();
        // Error strings from the view model are shown as long toasts.
        mLoveDonateVm.getError().observe(this, s -> ToastUtil.showLongToast(s));
        mLoveDonateVm.requestData.observe(this, new Observer<LoveDonateBean>() {
            @Override
            public void onChanged(@Nullable LoveDonateBean loveDonateBean) {
                // A null response or null ranking list is ignored, so the adapter, the empty view
                // and the own-rank bar keep their previous state and closeRefresh is skipped.
                if (loveDonateBean == null || loveDonateBean.getRanking_list() == null) {
                    return;
                }
                // Example: with 5 ranking entries, the header row holds entries 0–2 and items are
                // added for entries 3 and 4, giving 3 rows in total.
                List<LoveDonateInfo> infoList = getHeaderData(loveDonateBean.getRanking_list());
                infoList.addAll(getItemList(loveDonateBean.getRanking_list()));
                // An empty result leaves the old adapter data in place, but showEmpty hides the
                // list.
                if (!infoList.isEmpty()) {
                    mAdapter.setNewData(infoList);
                }
                showEmpty(infoList.isEmpty());

                // The own-rank bar is only ever made visible here and never hidden, so a later
                // response without user_ranking leaves the earlier values showing.
                if (loveDonateBean.getUser_ranking() != null) {
                    //自己的在榜信息
                    binding.tvMinePm.setText(loveDonateBean.getUser_ranking().getRank());
                    binding.tvMineName.setText(loveDonateBean.getUser_ranking().getNickname());
                    binding.loveDonate.setText(loveDonateBean.getUser_ranking().getTotal_love_value());
                    binding.rlPm.setVisibility(View.VISIBLE);
                    // If the avatar fails to load, icon_head is shown instead.
                    Glide.with(mContext).load(loveDonateBean.getUser_ranking().getOrdinary_avatar()).error(R.drawable.icon_head).into(binding.ivIcon);
                }
                closeRefresh();
            }
        });
    }

    public List<LoveDonateInfo> getHeaderData(List<LoveDonateBean.RankingListInfo> list) {
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }
        // With fewer than three entries the header holds all of them; for example, 2 entries give
        // the sub-list 0..1.
        int topCount = Math.min(TOP_COUNT, list.size());
        // The sub-list is copied into a new ArrayList, so the header does not hold a view that is
        // backed by the response list.
        final List<LoveDonateBean.RankingListInfo> sub = new ArrayList<>(list.subList(0, topCount));
        List<LoveDonateInfo> infoList = new ArrayList<>(1);
        infoList.add(new LoveDonateInfo(LoveDonateInfo.TYPE_HEADER, null, sub));
        return infoList;
    }

    /**
     * Returns an empty mutable list when the input is null or has TOP_COUNT entries or fewer.
     */
    public List<LoveDonateInfo> getItemList(List<LoveDonateBean.RankingListInfo> list) {
        List<LoveDonateInfo> infoList = new ArrayList<>();
        if (list != null && (list.size() > TOP_COUNT)) {
            for (int i = TOP_COUNT; i < list.size(); i++) {
                infoList.add(new LoveDonateInfo(LoveDonateInfo.TYPE_ITEM, list.get(i), null));
            }
        }
        return infoList;
    }

    public void getData(String startDate, String endDate) {
        // mLoveDonateVm is assigned in initData, so this must not be called before initData has
        // run.
        mLoveDonateVm.getLoveDonateVm(requireActivity(), startDate, endDate, type);
    }

    public void closeRefresh() {
        binding.sfLayout.setEnableLoadMore(false);
        binding.sfLayout.setEnableRefresh(false);
    }

    /**
     * Shows exactly one of the list container and the empty text.
     */
    public void showEmpty(boolean isEmpty) {
        if (isEmpty) {
            binding.sfLayout.setVisibility(View.GONE);
            binding.empty.setVisibility(View.VISIBLE);
        } else {
            binding.sfLayout.setVisibility(View.VISIBLE);
            binding.empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String msg) {
        // Null or empty messages produce no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showLongToast(msg);
        }
    }
}
