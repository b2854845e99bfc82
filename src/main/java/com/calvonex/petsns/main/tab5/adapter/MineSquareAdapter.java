/*
 * Binds the user's own square feed entries. Each row gets a pinned marker, an avatar with a VIP
 * badge, the nickname, title, counts, like state, and an address line with a colored heat suffix.
 * A row then shows one of three media forms: a share card when share_type is above 0, a video icon
 * when a video URL exists, or else up to two pictures in a nested list that open a previewer on
 * tap. Taps on iv_more and ll_share go to the host as child clicks. The row body and avatar get
 * listeners set here, which open the note details or the poster's homepage.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.main.tab2.adapter.HeadOverlayAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareListPicAdapter;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的广场适配器
 */
public class MineSquareAdapter extends BaseQuickAdapter<SquareListEntity, BaseViewHolder> {

    public MineSquareAdapter(@Nullable List<SquareListEntity> data) {
        super(R.layout.item_tab5_mine_square_list, data);
        // Only these two views are routed to the host; the row and avatar clicks are handled
        // inside convert.
        addChildClickViewIds(R.id.iv_more, R.id.ll_share);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SquareListEntity item) {
        LinearLayout llTop = holder.getView(R.id.ll_top);
        // is_top is compared as the string "1"; TextUtils.equals returns false for null, so a
        // missing value hides the marker.
        if (TextUtils.equals(item.getIs_top(), "1")) {
            llTop.setVisibility(View.VISIBLE);
        } else {
            llTop.setVisibility(View.GONE);
        }

        //头像
        Glide.with(getContext())
                .load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));
        ImageView ivVip = holder.getView(R.id.iv_vip_pic);
        // A vip_type above 0 is mapped to a badge drawable by App.getVipTypePic; 0 or below hides
        // the badge so a recycled row drops an old one.
        if (item.getVip_type() > 0) {
            ivVip.setVisibility(View.VISIBLE);
            ivVip.setImageResource(App.getVipTypePic(item.getVip_type()));
        } else {
            ivVip.setVisibility(View.GONE);
        }
        //内容
        holder.setText(R.id.tv_nickname, item.getNickname())
                .setGone(R.id.tv_title, TextUtils.isEmpty(item.getTitle()))
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_share_num, item.getShare_num())
                .setText(R.id.tv_comment_num, item.getComment_num())
                .setText(R.id.tv_like_num, item.getLike_num())
                .setImageResource(R.id.iv_like, TextUtils.equals(item.getIs_like(), "1") ? R.drawable.icon_square_list_collect : R.drawable.icon_square_list_un_collect);

        //日期和地点
        TextView tvAddress = holder.getView(R.id.tv_address);
        // Address "Park" and times "2h" give "Park·2h".
        String date = item.getAddress() + "·" + item.getTimes();
        // The heat suffix is added only when share_type is not above 0: with browse_num 35 the
        // text becomes "Park·2h·热度35"; for a share post, time equals date.
        String time = date + (item.getShare_info().getShare_type() > 0 ? "" : "·热度" + item.getBrowse_num());
        SpannableStringBuilder style = new SpannableStringBuilder(time);
        // The span runs from date.length() to the end, so only the heat suffix takes the text_bg
        // color; with no suffix, the span has zero length.
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_bg)), date.length(), time.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvAddress.setText(style);

        //分享类型
        LinearLayout llShareHint = holder.getView(R.id.ll_share_hint);
        RecyclerView rvPic = holder.getView(R.id.rv_pic);
        ImageView ivVideo = holder.getView(R.id.iv_video);
        // Each branch sets the visibility of the share card, picture list and video icon, because
        // rows are recycled.
        if (item.getShare_info().getShare_type() > 0) {
            llShareHint.setVisibility(View.VISIBLE);
            rvPic.setVisibility(View.GONE);
            ivVideo.setVisibility(View.GONE);

            // The share picture gets a smaller 2dp corner radius than the post covers.
            Glide.with(getContext())
                    .load(item.getShare_info().getShare_pic_url())
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(2)))
                    .placeholder(R.drawable.icon_default_list)
                    .error(R.drawable.icon_default_list)
                    .into((ImageView) holder.getView(R.id.iv_share_pic));
            holder.setText(R.id.tv_share_title, item.getShare_info().getShare_title());

            //头像
            RecyclerView rvHead = holder.getView(R.id.rv_head);
            // The avatar strip shows only when share_user_pic_list has entries.
            if (item.getShare_info().getShare_user_pic_list().size() > 0) {
                rvHead.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                // With stackFromEnd, the horizontal list is laid out starting from its end.
                layoutManager.setStackFromEnd(true);
                rvHead.setLayoutManager(layoutManager);
                HeadOverlayAdapter mHeadOverlayAdapter = new HeadOverlayAdapter(null);
                rvHead.setAdapter(mHeadOverlayAdapter);
                List<CategoryEntity> list = new ArrayList<>();
                for (int i = 0; i < item.getShare_info().getShare_user_pic_list().size(); i++) {
                    // Each avatar URL is wrapped in a CategoryEntity as the second constructor
                    // argument, with "0" and "" for the others.
                    list.add(new CategoryEntity("0", item.getShare_info().getShare_user_pic_list().get(i), ""));
                }
                mHeadOverlayAdapter.setList(list);
            } else {
                rvHead.setVisibility(View.GONE);
            }

            //人数
            TextView tvShareUserNum = holder.getView(R.id.tv_share_user_num);
            TextView tvShareButton = holder.getView(R.id.tv_share_button);
            // Types 1 to 3 each set a count label and button text; a share type outside that range
            // sets neither text.
            switch (item.getShare_info().getShare_type()) {
                case 1:
                    // share_user_num 5 with type 1 shows "5人在聊" and the button "加入聊天".
                    tvShareUserNum.setText(item.getShare_info().getShare_user_num() + "人在聊");
                    tvShareButton.setText("加入聊天");
                    break;
                case 2:
                    tvShareUserNum.setText(item.getShare_info().getShare_user_num() + "人已参加");
                    tvShareButton.setText("我要搭");
                    break;
                case 3:
                    tvShareUserNum.setText(item.getShare_info().getShare_user_num() + "人已加群");
                    tvShareButton.setText("申请加入");
                    break;
            }
        } else {
            llShareHint.setVisibility(View.GONE);
            // A non-empty video URL shows only the video icon, and no pictures are bound.
            if (!TextUtils.isEmpty(item.getVideo_url())) {
                ivVideo.setVisibility(View.VISIBLE);
                rvPic.setVisibility(View.GONE);
            } else {
                ivVideo.setVisibility(View.GONE);
                // Nested scrolling is turned off so the inner picture list does not scroll on its
                // own inside the feed.
                rvPic.setNestedScrollingEnabled(false);
                // A null or empty picture list hides rv_pic.
                if (item.getPic_url_list() != null && item.getPic_url_list().size() > 0) {
                    List<CategoryEntity> picList = new ArrayList<>();
                    for (int i = 0; i < item.getPic_url_list().size(); i++) {
                        // Each URL goes in the first of four CategoryEntity arguments.
                        picList.add(new CategoryEntity(item.getPic_url_list().get(i), "", "", ""));
                    }
                    rvPic.setVisibility(View.VISIBLE);
                    SquareListPicAdapter picAdapter = new SquareListPicAdapter(null);
                    // A single picture uses a one-column linear list; two or more use a two-column
                    // staggered grid.
                    if (picList.size() == 1) {
                        rvPic.setLayoutManager(new LinearLayoutManager(getContext()));
                    } else {
                        rvPic.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    }
                    rvPic.setAdapter(picAdapter);

                    if (picList.size() > 0) {
                        // setPicNum receives the full count while at most two pictures are listed:
                        // with five pictures, picNum is 5 and only the first two appear.
                        picAdapter.setPicNum(picList.size());
                        if (picList.size() > 2) {
                            picAdapter.setList(picList.subList(0, 2));
                        } else {
                            picAdapter.setList(picList);
                        }
                    } else {
                        picAdapter.setList(null);
                    }
                    // The previewer gets the full picList; the shown items are its first entries,
                    // so position points to the same picture.
                    picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        if (view.getId() == R.id.mIvPic) {
                            LookPictureUtils.previewPhoto(getContext(), picList, position);
                        }
                    });
                } else {
                    rvPic.setVisibility(View.GONE);
                }
            }
        }

        // The listener is set again on each bind so it holds the current item. Only a plain
        // picture note (share_type exactly 0 and no video URL) opens ImageNoteDetailsActivity,
        // with the item id under "id".
        holder.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getShare_info().getShare_type() == 0 && TextUtils.isEmpty(item.getVideo_url())) {
                    getContext().startActivity(new Intent(getContext(), ImageNoteDetailsActivity.class).putExtra("id", item.getId()));
                }
            }
        });

        holder.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the avatar opens the poster's homepage by user_id.
                ActivityStartUtils.startOtherHomepage(getContext(), item.getUser_id());
            }
        });
    }
}
