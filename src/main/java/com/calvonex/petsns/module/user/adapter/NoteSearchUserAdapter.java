/*
 * Shows a searched user's latest posts, each with a cover, title, creation time, like count and
 * like icon, plus a badge when the post is flagged as competing; ll_layout and ll_collect clicks
 * go to the host.
 */
package com.calvonex.petsns.module.user.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseListEntity;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class NoteSearchUserAdapter extends BaseQuickAdapter<BaseListEntity.DataBean.UserInfoBean.LatestThreeTrendsBean, BaseViewHolder> {

    public NoteSearchUserAdapter(List<BaseListEntity.DataBean.UserInfoBean.LatestThreeTrendsBean> data) {
        super(R.layout.item_note_search_user, data);
        addChildClickViewIds(R.id.ll_layout, R.id.ll_collect);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BaseListEntity.DataBean.UserInfoBean.LatestThreeTrendsBean item) {
        RoundedImageView iv_1 = helper.getView(R.id.iv_1);

        // DiskCacheStrategy.ALL keeps both the fetched data and the resized result on disk; a
        // failed load shows icon_default_list.
        RequestBuilder<Drawable> request = Glide.with(getContext())
                .load(item.getPic_url())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.icon_default_list);
        request.into(iv_1);

        // Appending "" turns each value into a string for setText; the unliked icon here is the _w
        // variant, not the one MainListAdapter uses.
        helper.setText(R.id.tv_1, item.getTitle() + "")
                .setText(R.id.tv_time_1, "" + item.getCreate_time()).setText(R.id.tv_num_1, item.getLike_num() + "")
                .setImageResource(R.id.iv_like_1, item.isIs_like() ? R.drawable.icon_square_list_collect : R.drawable.icon_square_list_un_collect_w);

        // Both branches set visibility so a recycled row drops a previous post's badge.
        if (item.isIs_competing_trend()){
            helper.setVisible(R.id.tv_cs, true);
        }else {
            helper.setVisible(R.id.tv_cs, false);
        }
    }
}
