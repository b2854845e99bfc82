/*
 * Binds a post's evaluations: the reviewer's avatar, an optional gift line, satisfaction text,
 * contents, time and up to two pictures in a nested list. The delete area shows only after
 * setIs_my(true), and taps on tv_del reach the host through the item-child-click listener. Each
 * bind builds its own picture adapter, whose taps open the previewer over all non-empty pictures
 * of that evaluation.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;

import java.util.ArrayList;
import java.util.List;

public class PostDetailsEvaluateAdapter extends BaseQuickAdapter<PostDetailsEvaluateEntity, BaseViewHolder> {
    /**
     * False by default, so the delete area stays hidden unless the host marks the list as its own.
     */
    private boolean is_my;

    public PostDetailsEvaluateAdapter(List<PostDetailsEvaluateEntity> data) {
        super(R.layout.item_tab2_post_details_evaluate, data);
        addChildClickViewIds(R.id.tv_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostDetailsEvaluateEntity item) {
        helper.setGone(R.id.ll_del, !is_my);
        Glide.with(getContext()).load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into(((CircleImageView) helper.getView(R.id.iv_head)));

        LinearLayout ll_gift = (LinearLayout) helper.getView(R.id.ll_gift);
        // The gift line is shown only when gift_name is non-empty; the count is prefixed with "x",
        // so 3 gifts display as "x3".
        if (TextUtils.isEmpty(item.getGift_name())) {
            ll_gift.setVisibility(View.GONE);
        } else {
            ll_gift.setVisibility(View.VISIBLE);

            Glide.with(getContext()).load(item.getGift_icon())
                    .error(R.drawable.icon_head)
                    .into(((ImageView) helper.getView(R.id.iv_gift_icon)));

            helper.setText(R.id.tv_gift_name, item.getGift_name())
                    .setText(R.id.tv_gift_num, "x" + item.getGift_num());
        }

        helper.setText(R.id.tv_star_text, "满意度：" + item.getStar_text())
                .setText(R.id.tv_contents, item.getContents())
                .setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_times, item.getTimes());

        //图片
        RecyclerView rv_pic = (RecyclerView) helper.getView(R.id.rv_pic);
        // Nested scrolling is off so the picture list does not scroll on its own inside the row.
        rv_pic.setNestedScrollingEnabled(false);
        if (item.getPic_url_list() != null && item.getPic_url_list().size() > 0) {
            // Empty URLs are dropped first, so a list holding only empty strings hides the picture
            // view just like a missing list.
            List<CategoryEntity> picList = new ArrayList<>();
            for (int i = 0; i < item.getPic_url_list().size(); i++) {
                if (!TextUtils.isEmpty(item.getPic_url_list().get(i))) {
                    picList.add(new CategoryEntity(item.getPic_url_list().get(i), "", "", ""));
                }
            }
            if (picList.size() > 0) {
                rv_pic.setVisibility(View.VISIBLE);
                MyActivitiesPostEvaluatePicAdapter picAdapter = new MyActivitiesPostEvaluatePicAdapter(null);
                // A single picture uses a plain vertical list; two or more use a two-column
                // staggered grid.
                if (picList.size() == 1) {
                    rv_pic.setLayoutManager(new LinearLayoutManager(getContext()));
                } else {
                    rv_pic.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                }
                rv_pic.setAdapter(picAdapter);
                if (picList.size() > 0) {
                    // setPicNum gets the full count while at most the first two pictures are
                    // listed: with 5 pictures the adapter receives count 5 and items 0 and 1.
                    picAdapter.setPicNum(picList.size());
                    if (picList.size() > 2) {
                        picAdapter.setList(picList.subList(0, 2));
                    } else {
                        picAdapter.setList(picList);
                    }
                } else {
                    picAdapter.setList(null);
                }
                picAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.mIvPic:
                                // The preview opens over the whole filtered list, so a tapped
                                // position among the shown items maps to the same index in
                                // picList.
                                LookPictureUtils.previewPhoto(getContext(), picList, position);
                                break;
                        }
                    }
                });
            } else {
                rv_pic.setVisibility(View.GONE);
            }
        } else {
            rv_pic.setVisibility(View.GONE);
        }
    }

    /**
     * Affects only rows bound after the call.
     */
    public void setIs_my(boolean is_my) {
        this.is_my = is_my;
    }
}
