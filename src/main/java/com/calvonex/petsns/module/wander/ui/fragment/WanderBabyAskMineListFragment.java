/*
 * Shows a two-column staggered list of notes for one tab of a "mine" screen and loads it page by
 * page through WanderBabyAskListVm. setAdapter reads the arguments, derives the is_my, is_my_like
 * and is_my_collect request flags and builds the adapter. initView attaches that adapter and
 * subscribes to NoteUpdateObservable. initData subscribes to results and loads page 1. cruPage is
 * shared by onRefresh, onLoadMore and the result handler, which together drive paging. A tap opens
 * an H5 page, the video player or the image detail screen, depending on the item.
 */
package com.calvonex.petsns.module.wander.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;
import com.calvonex.petsns.module.wander.adapter.NoteMineAdapter;
import com.calvonex.petsns.module.wander.ui.vm.WanderBabyAskListVm;
import com.calvonex.petsns.module.wander.util.NoteUpdateObservable;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.utils.ListToDetailUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.web.MyH5Activity;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class WanderBabyAskMineListFragment extends BasicListVbFragment implements Observer {
    private NoteMineAdapter mAdapter;
    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    private String type="";
    private String parentType="";
    private String to_user_id="";
    private WanderBabyAskListVm wanderBabyAskListVm;
    String is_my_like = "";
    String is_my_collect = "";
    /**
     * Defaults to "1" and is cleared in setAdapter when a to_user_id is given.
     */
    String is_my = "1";
    /**
     * Next page to request: onRefresh resets it to 1 and each handled response advances it by one.
     */
    int cruPage = 1;

    /**
     * The three values are read back in setAdapter, so the fragment must be created here; without
     * arguments, getArguments() returns null there.
     */
    public static WanderBabyAskMineListFragment newInstance(String type,String parentType,String to_user_id) {
        WanderBabyAskMineListFragment fragment = new WanderBabyAskMineListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("parentType", parentType);
        bundle.putString("to_user_id", to_user_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setAdapter() {
        // parentType must not be null, because equals is called on it a few lines below.
        type = getArguments().getString("type");
        parentType = getArguments().getString("parentType");
        to_user_id = getArguments().getString("to_user_id");
        // Pins the empty view 100dp below the top of the parent and centers it horizontally;
        // clearing bottomToBottom stops it from being centered vertically.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.empty.getLayoutParams();
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        lp.topMargin = SizeUtils.dp2px(100);
        lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        binding.empty.setLayoutParams(lp);

        if (parentType.equals(PetConstant.TYPE_MINE_COLLECTION))//我的收藏，is_my_like 传 1
            is_my_like = "1";
        else if (parentType.equals(PetConstant.TYPE_MINE_LIKE))//我的喜欢，is_my_collect 传 0
            is_my_collect = "0";
        else {
            // Any other parent type sends both flags as empty strings.
            is_my_like = "";
            is_my_collect = "";
        }
        // A non-empty to_user_id clears is_my, so the request names that user instead of carrying
        // the default "1".
        if (!TextUtils.isEmpty(to_user_id))
            is_my = "";
        mAdapter = new NoteMineAdapter(requireActivity());
        mAdapter.setOnClickListener(new BaseRecycleAdapter.OnClickListener() {
            @Override
            public void onCLick(View view, int position) {
                List<SquareListEntity> dataList = mAdapter.getItems();
                // Competition items go to their H5 page with the current app user id appended, and
                // no detail screen opens. The separator depends on whether the URL already has a
                // query: "page?a=1" becomes "page?a=1&initiate_app_user_id=" plus the id, and
                // "page" becomes "page?initiate_app_user_id=" plus the id.
                if (dataList.get(position).isIs_competing_trend()) {//跳转活动 H5 页
                    String url = dataList.get(position).getCompetition_h5_url();
                    if (url.contains("?"))
                        url = url + "&initiate_app_user_id=";
                    else
                        url = url + "?initiate_app_user_id=";
                    MyH5Activity.startAction(getContext(), url + SPManager.getAppUserId());
                    return;
                } else {
                    ListToDetailUtils.registerForList(view);
                    // A non-empty video URL picks the video player; any other item opens the image
                    // note details.
                    if (!TextUtils.isEmpty(dataList.get(position).getVideo_url())) {
                        Intent intent = new Intent(mContext, VideoPlayListActivity.class);
                        intent.putExtra("swichtype", 0);
                        intent.putExtra("keyword", "");
                        intent.putExtra("city", "");
                        intent.putExtra("filter_type", "");
                        intent.putExtra("recommend", "");
                        intent.putExtra("is_follow", "");
                        intent.putExtra("id", dataList.get(position).getId());
                        intent.putExtra("function_type", dataList.get(position).getFunction_type());
                        // The shared-element name "share_item" must match the transition name in
                        // the target screen, or the tapped card will not animate into it.
                        Bundle activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                getActivity(), view, "share_item")
                                .toBundle();
                        ActivityCompat.startActivity(getContext(), intent, activityOptions);
                    } else {
                        Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                        intent.putExtra("id", dataList.get(position).getId());
                        Bundle activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                getActivity(), view, "share_item")
                                .toBundle();
                        ActivityCompat.startActivity(getContext(), intent, activityOptions);
                        // This applies only to the image branch and turns off the default window
                        // animation, so that only the shared-element transition shows.
                        getActivity().overridePendingTransition(0, 0);
                    }
                }
            }
        });

    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // GAP_HANDLING_NONE stops the layout manager from moving items between the two columns to
        // fill gaps, so cards keep their column while scrolling.
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL);
        mStaggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return mStaggeredGridLayoutManager;
    }

    @Override
    public void initView() {
        // Registration here is undone in onDestroyView, so the view is only notified while it
        // exists.
        NoteUpdateObservable.newInstance().addObserver(this);

        RecyclerView.ItemAnimator itemAnimator = binding.rvContent.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        // With no item animator, setList and addItems apply without any animation.
        binding.rvContent.setItemAnimator(null);
        binding.rvContent.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NoteUpdateObservable.newInstance().deleteObserver(this);
    }

    @Override
    public void initData() {
        wanderBabyAskListVm = new WanderBabyAskListVm();
        // Page 1 replaces the list and alone decides whether the empty view shows; later pages
        // append. A full page of 20 items passes false to finishRefreshAndLoadMore and any shorter
        // page passes true. For example, 20 items on page 1 leave cruPage at 2, and then 7 items
        // are appended with true.
        wanderBabyAskListVm.requestData.observe(requireActivity(), videoMyOptions -> {
            showEmpty(cruPage == 1 && videoMyOptions.getData().getDatalist().isEmpty());
            if (cruPage == 1) {
                mAdapter.setList(videoMyOptions.getData().getDatalist());
            } else {
                mAdapter.addItems(videoMyOptions.getData().getDatalist());
            }
            if(20==videoMyOptions.getData().getDatalist().size()) {
                finishRefreshAndLoadMore(false,200);
            } else {
                finishRefreshAndLoadMore(true,200);
            }
            cruPage++;
        });
        // Needs wanderBabyAskListVm, created just above, and the adapter built in setAdapter.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        cruPage = 1;
        wanderBabyAskListVm.getNoteList(requireActivity(), to_user_id, type, parentType, is_my,is_my_like,is_my_collect, "", cruPage);
    }

    @Override
    public void onLoadMore() {
        // Uses cruPage as already advanced by the last response, so it does not change it itself.
        wanderBabyAskListVm.getNoteList(requireActivity(), to_user_id, type, parentType, is_my,is_my_like,is_my_collect, "", cruPage);
    }
    @Override
    public void update(Observable o, Object arg) {
        // Any notification from NoteUpdateObservable reloads the list from page 1.
        if (o instanceof NoteUpdateObservable) {
            String t = (String) arg;
            if (t.equals(t))
                onRefresh();
        }
    }
}
