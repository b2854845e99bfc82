/*
 * Shows a paged note list whose adapter and layout depend on the parentType argument; tapping an
 * item opens an H5 competition page, a video list or an image note detail. initView attaches
 * mAdapter, so setAdapter has to have run first. initData creates the view model, requests page 1
 * and then observes results, with cruPage holding the number of the next page to request. The
 * fragment registers with NoteUpdateObservable in initView and unregisters in onDestroyView, and
 * reloads from page 1 when an update for its own parentType arrives.
 */
package com.calvonex.petsns.module.wander.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.databinding.LayoutHeaderWanderBinding;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;
import com.calvonex.petsns.module.wander.adapter.AskAdapter;
import com.calvonex.petsns.module.wander.adapter.BabyAdapter;
import com.calvonex.petsns.module.wander.adapter.WanderAdapter;
import com.calvonex.petsns.module.wander.ui.vm.WanderBabyAskListVm;
import com.calvonex.petsns.module.wander.util.CustomSpanUtil;
import com.calvonex.petsns.module.wander.util.NoteUpdateObservable;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.utils.ListToDetailUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.web.MyH5Activity;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 游逛、寻宠、问答等笔记列表
 */
public class WanderBabyAskListFragment extends BasicListVbFragment implements Observer {

    private BaseRecycleAdapter mAdapter;
    private String type;
    private String parentType;

    private WanderBabyAskListVm wanderBabyAskListVm;
    /**
     * The next page to request. onRefresh resets it to 1 and every response increments it.
     */
    int cruPage = 1;

    public static WanderBabyAskListFragment newInstance(String type, String parentType) {
        WanderBabyAskListFragment wanderListFragment = new WanderBabyAskListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("parentType", parentType);
        wanderListFragment.setArguments(args);
        return wanderListFragment;
    }

    @Override
    public void setAdapter() {
        // Arguments from newInstance are required here, and parentType must be non-null because
        // equals is called on it.
        type = getArguments().getString("type");
        parentType = getArguments().getString("parentType");
        // mAdapter is assigned only when parentType equals one of these four constants, and it is
        // dereferenced right below. The baby and ask branches set a LinearLayoutManager here; the
        // wander and pet-show branches set no layout manager in this method.
        if (parentType.equals(PetConstant.TYPE_WANDER)) {
            mAdapter = new WanderAdapter(requireActivity());
        } else if (parentType.equals(PetConstant.TYPE_BABY)) {
            binding.rvContent.setLayoutManager(new LinearLayoutManager(requireActivity()));
            mAdapter = new BabyAdapter(requireActivity());

            // The header binding is inflated without a parent.
            LayoutHeaderWanderBinding inflate = LayoutHeaderWanderBinding.inflate(LayoutInflater.from(requireActivity()));

            //非"我的"分类时添加寻宠启示头部
            if (!PetConstant.TYPE_MINE.equals(type)) {
                SpannableString span = CustomSpanUtil.gradientAllText("寻宠启示", Color.parseColor("#FF8A13"), Color.parseColor("#FF8D2F"), true);
                inflate.tvContent.setText(span, TextView.BufferType.SPANNABLE);
                addHeader(inflate.getRoot());
            }
        } else if (parentType.equals(PetConstant.TYPE_ASK)) {
            binding.rvContent.setLayoutManager(new LinearLayoutManager(requireActivity()));
            mAdapter = new AskAdapter(requireActivity());
        } else if (parentType.equals(PetConstant.TYPE_PEY_SHOW)) {
            mAdapter = new WanderAdapter(requireActivity());
        }
        mAdapter.setOnClickListener(new BaseRecycleAdapter.OnClickListener() {
            @Override
            public void onCLick(View v, int position) {
                List<SquareListEntity> items = mAdapter.getItems();
                // Competition entries skip the note screens and open their H5 page with the
                // current app user id added.
                if (items.get(position).isIs_competing_trend()) {
                    String competition_h5_url = items.get(position).getCompetition_h5_url();
                    // Example: "page?a=1" becomes "page?a=1&initiate_app_user_id=" plus the id,
                    // while "page" becomes "page?initiate_app_user_id=" plus the id.
                    if (competition_h5_url.contains("?")) {
                        competition_h5_url += "&initiate_app_user_id=";
                    } else {
                        competition_h5_url += "?initiate_app_user_id=";
                    }
                    MyH5Activity.startAction(getContext(), competition_h5_url + SPManager.getAppUserId());
                } else {
                    ListToDetailUtils.registerForList(v);
                    // A non-empty video_url opens the video play list; otherwise the image note
                    // detail screen opens.
                    if (!TextUtils.isEmpty(items.get(position).getVideo_url())) {
                        Intent intentVideo = new Intent(mContext, VideoPlayListActivity.class);
                        intentVideo.putExtra("swichtype", 0);
                        intentVideo.putExtra("keyword", ""); // 关键字
                        intentVideo.putExtra("city", "");
                        intentVideo.putExtra("filter_type", "");
                        intentVideo.putExtra("recommend", "");
                        intentVideo.putExtra("is_follow", items.get(position).getIs_collect());
                        intentVideo.putExtra("id", items.get(position).getId());
                        intentVideo.putExtra("function_type", items.get(position).getFunction_type());
                        // The tapped view is the shared element, under the transition name
                        // "share_item".
                        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), v, "share_item").toBundle();
                        ActivityCompat.startActivity(getContext(), intentVideo, options);
                    } else {
                        Intent intent1 = new Intent(mContext, ImageNoteDetailsActivity.class);
                        intent1.putExtra("id", items.get(position).getId());
                        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), v, "share_item").toBundle();
                        ActivityCompat.startActivity(getContext(), intent1, options);
                        // overridePendingTransition(0, 0) suppresses the default window animation,
                        // leaving only the shared-element transition.
                        getActivity().overridePendingTransition(0, 0);
                    }
                }
            }
        });
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A two-column vertical staggered grid; GAP_HANDLING_NONE stops the manager from moving
        // items to close gaps.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mStaggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return mStaggeredGridLayoutManager;
    }

    @Override
    public void initView() {
        // Registration here is matched by deleteObserver in onDestroyView, so updates only arrive
        // while the view exists.
        NoteUpdateObservable.newInstance().addObserver(this);
        //去掉加载动画
        ((SimpleItemAnimator) binding.rvContent.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvContent.setItemAnimator(null);
        binding.rvContent.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        wanderBabyAskListVm = new WanderBabyAskListVm();
        // The request is sent before the observer attaches. LiveData delivers the latest value to
        // a newly active observer, so the page-1 result still reaches onChanged.
        onRefresh();
        // The observer is tied to the activity's lifecycle, not the fragment view, so it stays
        // registered until the activity is destroyed.
        wanderBabyAskListVm.requestData.observe(requireActivity(), new androidx.lifecycle.Observer<BaseListEntity<SquareListEntity>>() {
            @Override
            public void onChanged(BaseListEntity<SquareListEntity> categoryEntityList) {
                // The empty view appears only when the first page is empty; an empty later page
                // keeps the existing list.
                showEmpty(cruPage == 1 && categoryEntityList.getData().getDatalist().isEmpty());
                if (cruPage == 1) {
                    mAdapter.setList(categoryEntityList.getData().getDatalist());
                } else {
                    mAdapter.addItems(categoryEntityList.getData().getDatalist());
                }

                // The first argument is false only when a full page of 20 came back. Example: 13
                // items pass true, and exactly 20 pass false.
                if (20 == categoryEntityList.getData().getDatalist().size()) {
                    finishRefreshAndLoadMore(false, 200);
                } else {
                    finishRefreshAndLoadMore(true, 200);
                }
                // Incremented after every response, including page 1, so after the first load
                // cruPage is 2 and onLoadMore asks for page 2.
                cruPage++;
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reset before the request so that the response is handled as a first page: the list is
        // replaced and the empty check applies.
        cruPage = 1;
        wanderBabyAskListVm.getNoteList(requireActivity(), "", type, parentType, "", "", "", "", cruPage);
    }

    @Override
    public void onLoadMore() {
        // Uses the cruPage already advanced by the last response.
        wanderBabyAskListVm.getNoteList(requireActivity(), "", type, parentType, "", "", "", "", cruPage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NoteUpdateObservable.newInstance().deleteObserver(this);
    }

    //当用户自己编辑了博文,需要更新这个列表
    @Override
    public void update(Observable o, Object arg) {
        // arg is cast to String; updates from other observables, or for a different parentType,
        // are ignored.
        if (o instanceof NoteUpdateObservable && ((String) arg).equals(parentType)) {
            onRefresh();
        }
    }
}
