/*
 * Binds the replies under a single comment: avatar, nickname, time, like state, an author tag for
 * the current user, text prefixed with the replied-to nickname, and an optional picture. Like and
 * comment taps are not acted on here; they are registered as child-click ids, and
 * PostDetailsCommentAdapter attaches the listeners that handle them.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.PostCommentEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;

import java.util.ArrayList;
import java.util.List;

public class PostDetailsCommentSubAdapter extends BaseQuickAdapter<PostCommentEntity.SubListBean, BaseViewHolder> {

    /**
     * Set by the parent adapter before setList; compared with each reply's user_id to decide
     * whether tv_is_issue is shown.
     */
    private String user_id = "";

    public PostDetailsCommentSubAdapter(List<PostCommentEntity.SubListBean> data) {
        super(R.layout.item_tab3_square_details_sub, data);
        // Taps on ll_layout, ll_like and ll_comment go to the item-child-click listener;
        // ll_comment also reports long presses.
        addChildClickViewIds(R.id.ll_layout, R.id.ll_like, R.id.ll_comment);
        addChildLongClickViewIds(R.id.ll_comment);
    }

    @Override
    protected void convert(BaseViewHolder holder, PostCommentEntity.SubListBean item) {
        // 添加调试日志以检查是否正确绑定了数据
        Log.d("PostDetailsCommentSubAdapter", "Item ID: " + item.getId());
        Log.d("PostDetailsCommentSubAdapter", "Sub list size: " + item.toString());
        Glide.with(getContext()).load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into(((CircleImageView) holder.getView(R.id.iv_head)));
        // like_num is numeric here, so it is appended to an empty string before setText; an
        // is_like of "1" picks the liked icon and color, as in the parent list.
        holder.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_create_time, item.getCreate_time())
                .setImageResource(R.id.iv_like, TextUtils.equals(item.getIs_like(), "1") ? R.drawable.icon_square_list_collect : R.drawable.icon_square_list_un_collect)
                .setText(R.id.tv_like, item.getLike_num()+"")
                .setTextColor(R.id.tv_like, TextUtils.equals(item.getIs_like(), "1") ? ContextCompat.getColor(getContext(), R.color.text_bg) : ContextCompat.getColor(getContext(), R.color.translucent_80_black_color))
                .setGone(R.id.tv_is_issue, !TextUtils.equals(user_id, item.getUser_id()));
        TextView tvContents = (TextView) holder.getView(R.id.tv_contents);
        // With a reply_nickname the text becomes "回复@name：contents" and only "@name" is colored:
        // for the name Ann, text is "@Ann" with length 4, so the span runs from index 2, just
        // after the two-character "回复", to 6.
        if (!TextUtils.isEmpty(item.getReply_nickname())) {
            String text = "@" + item.getReply_nickname();
            String text2 = "：" + item.getContents();
            String all = "回复" + text + text2;
            SpannableStringBuilder builder = new SpannableStringBuilder(all);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_bg)), 2, text.length() + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvContents.setText(builder);
        } else {
            // Without a reply target, the plain contents are shown.
            tvContents.setText(item.getContents());
        }

        //评论图片
        String pic_url = item.getPic_url();
        ImageView iv_pic = (ImageView) holder.getView(R.id.iv_pic);
        // Pictures follow the same rules as top-level comments: hidden when pic_url is empty,
        // otherwise cropped, rounded by 5dp and previewable as a one-item list.
        if (TextUtils.isEmpty(pic_url)) {
            iv_pic.setVisibility(View.GONE);
        } else {
            iv_pic.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(pic_url)
                    .error(R.drawable.icon_default_details)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(5)))
                    .into((iv_pic));
            List<CategoryEntity> banner_list = new ArrayList<>();
            banner_list.add(new CategoryEntity(pic_url, "", "", ""));
            holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LookPictureUtils.previewPhoto(getContext(), banner_list, 0);
                }
            });
        }

        //头像点击
        holder.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the other-user homepage for the reply's author.
                ActivityStartUtils.startOtherHomepage(getContext(), item.getUser_id());
            }
        });
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
