/*
 * Binds each evaluation row: avatar, an optional gift block, satisfaction text, content, nickname
 * and time. Up to two preview pictures appear in a nested RecyclerView backed by
 * MyActivitiesPostEvaluatePicAdapter. Picture URLs are filtered into CategoryEntity items, and the
 * total count goes to the nested adapter so it can size its cells and draw a "+N" badge. Tapping a
 * picture opens a preview over the full filtered list. Delete and look taps are left to the owner
 * through child click ids, and an avatar tap opens the author's homepage.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.PostDetailsEvaluateEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;

import java.util.ArrayList;
import java.util.List;

public class MyActivitiesPostEvaluateAdapter extends BaseQuickAdapter<PostDetailsEvaluateEntity, BaseViewHolder> {
    public MyActivitiesPostEvaluateAdapter(List<PostDetailsEvaluateEntity> data) {
        super(R.layout.item_tab2_my_activities_post_evaluate, data);
        // Taps on tv_del and tv_look go to the owner's item-child click listener, and this adapter
        // does not handle them.
        addChildClickViewIds(R.id.tv_del, R.id.tv_look);
    }

    @Override
    protected void convert(BaseViewHolder holder, PostDetailsEvaluateEntity info) {
        //头像
        Glide.with(getContext())
                .load(info.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));

        LinearLayout mLlGift = holder.getView(R.id.ll_gift);
        // The gift block shows only when gift_name is non-empty. Null or "" hides it, so a
        // recycled row does not show another row's gift.
        if (TextUtils.isEmpty(info.getGift_name())) {
            mLlGift.setVisibility(View.GONE);
        } else {
            mLlGift.setVisibility(View.VISIBLE);

            //礼物数据
            Glide.with(getContext())
                    .load(info.getGift_icon())
                    .error(R.drawable.icon_head)
                    .into((ImageView) holder.getView(R.id.iv_gift_icon));
            // The count gets an "x" prefix, so a gift_num of 3 shows "x3".
            holder.setText(R.id.tv_gift_name, info.getGift_name())
                    .setText(R.id.tv_gift_num, "x" + info.getGift_num());
        }

        holder.setText(R.id.tv_star_text, "满意度：" + info.getStar_text())
                .setText(R.id.tv_contents, info.getContents())
                .setText(R.id.tv_nickname, info.getNickname())
                .setText(R.id.tv_times, info.getTimes());

        RecyclerView mRecyclerView = holder.getView(R.id.rv_pic);
        // Nested scrolling is turned off so the inner picture list does not take scroll gestures
        // from the outer list.
        mRecyclerView.setNestedScrollingEnabled(false);
        // A null picture list and an empty one both hide the grid.
        if (info.getPic_url_list() != null && info.getPic_url_list().size() > 0) {
            //过滤掉空的图片地址
            List<CategoryEntity> picList = new ArrayList<>();
            // Blank URLs are dropped. Each kept URL is wrapped in a CategoryEntity whose other
            // three fields are empty, so ["a", "", "b"] gives two items. If every URL is blank,
            // the grid is hidden below.
            for (int i = 0; i < info.getPic_url_list().size(); i++) {
                if (!TextUtils.isEmpty(info.getPic_url_list().get(i))) {
                    picList.add(new CategoryEntity(info.getPic_url_list().get(i), "", "", ""));
                }
            }

            if (picList.size() > 0) {
                mRecyclerView.setVisibility(View.VISIBLE);

                // Each bind creates a new nested adapter and layout manager, so nothing carries
                // over from the row this view showed before.
                MyActivitiesPostEvaluatePicAdapter postPicAdapter = new MyActivitiesPostEvaluatePicAdapter(null);
                // A single picture uses a one-column linear layout. Two or more use a two-column
                // vertical staggered grid.
                if (picList.size() == 1) {
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                } else {
                    mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
                }
                mRecyclerView.setAdapter(postPicAdapter);

                if (picList.size() > 0) {
                    // The total count is passed in before the list is set, so the cells are bound
                    // with the right size and badge. Only the first two pictures are listed: with
                    // 5 pictures, two cells show and pic_num is 5.
                    postPicAdapter.setPicNum(picList.size());
                    if (picList.size() > 2) {
                        postPicAdapter.setList(picList.subList(0, 2));
                    } else {
                        postPicAdapter.setList(picList);
                    }
                } else {
                    postPicAdapter.setList(null);
                }

                postPicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                        if (view.getId() == R.id.mIvPic) {
                            // The tapped position i is 0 or 1, which matches the same index in the
                            // full picList. The preview therefore opens at the tapped picture and
                            // can page through all of them.
                            LookPictureUtils.previewPhoto(getContext(), picList, i);
                        }
                    }
                });
            } else {
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }

        holder.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            // A tap on the avatar opens the author's homepage by user_id. The listener is replaced
            // on each bind.
            @Override
            public void onClick(View v) {
                ActivityStartUtils.startOtherHomepage(getContext(), info.getUser_id());
            }
        });
    }
}
