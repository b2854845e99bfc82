/*
 * Binds interaction notices into rows with an avatar, a fan badge, a type icon, an action button
 * or follow button, a cover image and a content line. convert first styles both buttons from
 * is_look. It then lets message_type decide which of the buttons and the cover show and which type
 * icon is used. Last, it builds a span text of the title plus the time, and for unread rows
 * setDrawableAtEnd appends a marker image before setting the text.
 */
package com.calvonex.petsns.module.chat.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.NoticeInteractionEntity;
import com.calvonex.petsns.module.chat.CustomDynamicDrawableSpan;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.CircleImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 互动消息
 */
public class NoticeInteractionAdapter extends BaseQuickAdapter<NoticeInteractionEntity, BaseViewHolder> {


    public NoticeInteractionAdapter(List<NoticeInteractionEntity> data) {
        super(R.layout.item_tab4_notice_interaction, data);
        // All six views are registered, so one child click listener handles avatar, content,
        // cover, follow, more and action taps and branches on the view id.
        addChildClickViewIds(R.id.iv_head , R.id.tv_contents , R.id.iv_cover , R.id.tv_follow ,
                R.id.iv_more , R.id.tv_button);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, NoticeInteractionEntity item) {
        Glide.with(getContext())
                .load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));

        // The fan badge is hidden unless is_fans is exactly "1".
        holder.setText(R.id.tv_nickname, item.getNickname())
                .setGone(R.id.iv_fans, !TextUtils.equals(item.getIs_fans(), "1"));

        TextView tvContents = holder.getView(R.id.tv_contents);
        TextView tvButton = holder.getView(R.id.tv_button);
        ImageView ivCover = holder.getView(R.id.iv_cover);
        TextView tvFollow = holder.getView(R.id.tv_follow);
        ImageView ivMore = holder.getView(R.id.iv_more);
        ImageView ivType = holder.getView(R.id.iv_type);


        String contents = item.getTitle();
        // The leading space separates the time from the title in the combined text built below.
        String times = " " + item.getTimes();


        // Sets the base look of both buttons before the type switch; type "3" then restyles the
        // follow button from is_follow, overriding this.
        if (item.getIs_look() == 1) {
            tvButton.setBackgroundResource(R.drawable.button_text_bg5_is_look);
            tvButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_activity_bmz));
            tvFollow.setBackgroundResource(R.drawable.button_text_bg5_is_look);
            tvFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.color_activity_bmz));
        } else {
            tvButton.setBackgroundResource(R.drawable.button_text_bg5);
            tvButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tvFollow.setBackgroundResource(R.drawable.button_text_bg5);
            tvFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }

        // Types 1, 4, 6 and 9 share the like layout, 2 and 5 the comment layout, 3 the follow
        // layout and 7 the invite layout.
        switch (item.getMessage_type()) {
            case "1":
            case "4":
            case "6":
            case "9":
                //點讚
                if (item.getIs_look() == 1) {
                    tvButton.setText("聊一聊");
                } else {
                    tvButton.setText("比心");
                }
                tvButton.setVisibility(View.VISIBLE);
                ivCover.setVisibility(View.VISIBLE);
                // The cover is center-cropped and then rounded by ScreenUtils.dp2px(4);
                // icon_default_list shows while loading and on failure.
                Glide.with(getContext())
                        .load(item.getPic_url())
                        .error(R.drawable.icon_default_list)
                        .placeholder(R.drawable.icon_default_list)
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(4)))
                        .into(ivCover);
                tvFollow.setVisibility(View.GONE);
                ivType.setImageResource(R.drawable.icon_notice_interaction_list_zan);
                break;
            case "2":
            case "5":
                //評論
                tvButton.setVisibility(View.VISIBLE);
                tvButton.setText("回复");
                ivCover.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(item.getPic_url())
                        .error(R.drawable.icon_default_list)
                        .placeholder(R.drawable.icon_default_list)
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(4)))
                        .into(ivCover);
                tvFollow.setVisibility(View.GONE);
                ivType.setImageResource(R.drawable.icon_notice_interaction_list_comment);
                break;
            case "3":
                //關注
                tvButton.setVisibility(View.GONE);
                ivCover.setVisibility(View.GONE);
                tvFollow.setVisibility(View.VISIBLE);
                // is_follow "1" gives the muted translucent style; any other value gives the
                // filled style with white text.
                if (TextUtils.equals(item.getIs_follow(), "1")) {
                    tvFollow.setBackgroundResource(R.drawable.button_text_translucent10_bg5);
                    tvFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
                    tvFollow.setText("聊一聊");
                } else {
                    tvFollow.setBackgroundResource(R.drawable.button_text_bg5);
                    tvFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    tvFollow.setText("回关");
                }
                ivType.setImageResource(R.drawable.icon_notice_interaction_list_follow);
                break;
            case "7":
                //邀請
                tvButton.setVisibility(View.GONE);
                tvButton.setText("同意");
                ivCover.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(item.getPic_url())
                        .error(R.drawable.icon_default_list)
                        .placeholder(R.drawable.icon_default_list)
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(4)))
                        .into(ivCover);
                tvFollow.setVisibility(View.GONE);
                ivType.setImageResource(R.drawable.icon_notice_interaction_list_s);
                break;
        }

        // Example: title "Nice pet" (8 chars) and times "5m" give "Nice pet 5m"; the color span
        // covers 0 to 8, so the " 5m" part keeps the TextView's own color.
        String text = contents + times;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.c_333));
        // EXCLUSIVE_INCLUSIVE lets text inserted right at the span's end take on the color, but
        // the time suffix is already in place when the span is set.
        builder.setSpan(colorSpan, 0, contents.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //未读
        if (item.getIs_read().equals("0")) {
            setDrawableAtEnd(tvContents, builder);

        } else {
            tvContents.setText(builder);
        }
    }


    /**
     * 在TextView的末尾添加Drawable
     */
    private void setDrawableAtEnd(TextView textView, SpannableStringBuilder builder) {
        // 设置Drawable
        Drawable unreadDrawable = ContextCompat.getDrawable(textView.getContext(), R.drawable.icons_notice_list_wei_du);
        // If the drawable cannot be resolved, nothing is set and tvContents keeps the text it
        // already had.
        if (unreadDrawable != null) {
            int leftMargin = ScreenUtils.dp2px(4);
            int verticalOffset = -ScreenUtils.dp2px(4);
            CustomDynamicDrawableSpan imageSpan = new CustomDynamicDrawableSpan(unreadDrawable, leftMargin, verticalOffset);
            // The image span replaces one appended space. For "Nice pet 5m" (11 chars), start is
            // 11, the space goes in at index 11, and the span covers 11 to 12.
            int start = builder.length();
            builder.append(" ");
            int end = start + 1;
            builder.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
        }
    }

}
