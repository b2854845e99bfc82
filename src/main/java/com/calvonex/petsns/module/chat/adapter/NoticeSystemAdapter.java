/*
 * Binds system notices by setting their time, remark and title texts and loading pic_url into the
 * round head image, with taps on the details area sent to the child click listener.
 */
package com.calvonex.petsns.module.chat.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.NoticeSystemEntity;
import com.calvonex.petsns.widget.CircleImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 系统通知
 */
public class NoticeSystemAdapter extends BaseQuickAdapter<NoticeSystemEntity, BaseViewHolder> {

    public NoticeSystemAdapter( List<NoticeSystemEntity> data) {
        super(R.layout.item_tab4_notice_system, data);
        // ll_details is the only registered child view, so one listener gets a row's detail taps
        // with its position.
        addChildClickViewIds(R.id.ll_details);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, NoticeSystemEntity item) {
        holder.setText(R.id.tv_time, item.getCreate_time());
        holder.setText(R.id.tv_remark, item.getRemark());
        holder.setText(R.id.tv_title, item.getTitle());

        // No error or placeholder drawable is set, so a failed load leaves the image view without
        // the loaded picture.
        Glide.with(getContext()).load(item.getPic_url()).into((CircleImageView) holder.getView(R.id.iv_head));

    }
}
