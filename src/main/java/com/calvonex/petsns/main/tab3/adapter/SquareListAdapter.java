/*
 * Binds each square feed post to its row: the author header with badges, the follow and more
 * controls, the title and counters, and one of three body layouts chosen from the post's share
 * type and media. Share types 1 to 4 replace the post's own media with a share section. Type 4
 * nests a shared post with its images or video cover, and types 1 to 3 show a join card. Any other
 * type shows the post's own video cover or image grid. Each image grid gets a fresh
 * SquareListPicAdapter on every bind, showing at most two tiles plus an overflow count. The
 * is_mine flag, set through setIs_mine, switches rows between personal-list and public-feed
 * behaviour; clicks on registered child views go to the owner's child-click listener, while head,
 * title and shared-post clicks are handled here.
 */
package com.calvonex.petsns.main.tab3.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.main.tab2.adapter.HeadOverlaySmallHeadAdapter;
import com.calvonex.petsns.main.tab3.details.video.SquareDetailsVideoActivity;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 广场主页列表
 */
public class SquareListAdapter extends BaseQuickAdapter<SquareListEntity, BaseViewHolder> {


    /**
     * Read on every bind, so rows already on screen keep their old pinned badge, follow button and
     * more icon until they are bound again after setIs_mine changes it.
     */
    private boolean is_mine = false;


    public SquareListAdapter(@Nullable List<SquareListEntity> data) {
        super(R.layout.item_tab3_square_list, data);
        // Clicks on these views are routed to whatever OnItemChildClickListener the owner sets on
        // this adapter. Head, long-pressed title and shared-post clicks are wired directly in
        // convert instead.
        addChildClickViewIds(R.id.ll_location, R.id.ll_collect, R.id.tv_is_follow, R.id.tv_share_button, R.id.iv_more, R.id.ll_layout, R.id.tv_title,
                R.id.tv_share_square_title, R.id.tv_browse_num);
    }

    /**
     * 设置是否是个人
     *
     * @param is_mine
     */
    public void setIs_mine(boolean is_mine) {
        this.is_mine = is_mine;
    }

    /**
     * Runs for every row that is created or recycled, so each view's visibility is set in both
     * branches of every check. Otherwise a recycled row would keep state from the post it showed
     * before.
     */
    @Override
    protected void convert(BaseViewHolder holder, final SquareListEntity item) {

        LinearLayout ll_top = holder.getView(R.id.ll_top);
        // The pinned badge appears only in a personal list and only when is_top is exactly "1";
        // any other value, including null, hides it.
        if (is_mine) {
            if (TextUtils.equals(item.getIs_top(), "1")) {
                ll_top.setVisibility(View.VISIBLE);
            } else {
                ll_top.setVisibility(View.GONE);
            }
        } else {
            ll_top.setVisibility(View.GONE);
        }


        TextView mFollowButton = holder.getView(R.id.tv_is_follow);
        // The follow button is hidden in three cases: in a personal list, on the current user's
        // own post (user id equal to App.getUserId_2()), or when is_follow is "1". It shows only
        // for someone else's unfollowed post in the public feed.
        if (is_mine) {
            mFollowButton.setVisibility(View.GONE);
        } else if (TextUtils.equals(item.getUser_id(), App.getUserId_2())) {
            mFollowButton.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(item.getIs_follow(), "1")) {
                mFollowButton.setVisibility(View.GONE);
            } else {
                mFollowButton.setVisibility(View.VISIBLE);
            }
        }

        ImageView mIvMore = holder.getView(R.id.iv_more);
        mIvMore.setVisibility(is_mine ? View.VISIBLE : View.GONE);


        Glide.with(getContext())
                .load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));


        //判断vip类型
        ImageView iv_vip_pic = holder.getView(R.id.iv_vip_pic);
        // Any positive vip type shows the badge, with the icon picked by App.getVipTypePic. Zero
        // or a negative value hides it.
        if (item.getVip_type() > 0) {
            iv_vip_pic.setVisibility(View.VISIBLE);
            iv_vip_pic.setImageResource(App.getVipTypePic(item.getVip_type()));
        } else {
            iv_vip_pic.setVisibility(View.GONE);
        }

        ImageView mIvIsRealName = holder.getView(R.id.iv_is_real_name);
        if (TextUtils.equals(item.getIs_authentication_name(), "1")) {
            mIvIsRealName.setVisibility(View.VISIBLE);
        } else {
            mIvIsRealName.setVisibility(View.GONE);
        }
        ImageView mIvIsRealPic = holder.getView(R.id.iv_is_real_pic);
        if (TextUtils.equals(item.getIsRealPic(), "1")) {
            mIvIsRealPic.setVisibility(View.VISIBLE);
        } else {
            mIvIsRealPic.setVisibility(View.GONE);
        }

        // The title view is gone for a null or empty title. The like icon uses the filled drawable
        // only when is_like is "1".
        holder.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_address, item.getCity())
                .setText(R.id.tv_time, item.getTimes())
                .setText(R.id.tv_address_point, "·")
                .setText(R.id.tv_address_points, "·")
                .setText(R.id.tv_distance, item.getDistance())
                .setGone(R.id.tv_title, TextUtils.isEmpty(item.getTitle()))
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_comment_num, item.getComment_num())
                .setText(R.id.tv_like_num, item.getLike_num())
                .setImageResource(R.id.iv_like, TextUtils.equals(item.getIs_like(), "1") ? R.drawable.icon_square_list_collect : R.drawable.icon_square_list_un_collect);
        TextView mTvBrowseNum = holder.getView(R.id.tv_browse_num);


        // The count is concatenated with the views label, so a browse number of 12 reads "12浏览".
        mTvBrowseNum.setText(item.getBrowse_num() + "浏览");

        ImageView mImAddressIcon = holder.getView(R.id.im_address_icon);
        TextView mTvAddress = holder.getView(R.id.tv_address);
        TextView mTvAddressPoint = holder.getView(R.id.tv_address_point);
        TextView mTvAddressPoints = holder.getView(R.id.tv_address_points);
        TextView mTvDistance = holder.getView(R.id.tv_distance);
        ImageView mIvMoreRight = holder.getView(R.id.iv_more_right);
        // The location icon, city, arrow, both separator dots and distance are shown or hidden
        // together, all keyed on whether the city is empty.
        if (TextUtils.isEmpty(item.getCity())) {
            mImAddressIcon.setVisibility(View.GONE);
            mTvAddress.setVisibility(View.GONE);
            mIvMoreRight.setVisibility(View.GONE);
            mTvAddressPoint.setVisibility(View.GONE);
            mTvAddressPoints.setVisibility(View.GONE);
            mTvDistance.setVisibility(View.GONE);
        } else {
            mImAddressIcon.setVisibility(View.VISIBLE);
            mTvAddress.setVisibility(View.VISIBLE);
            mIvMoreRight.setVisibility(View.VISIBLE);
            mTvAddressPoint.setVisibility(View.VISIBLE);
            mTvAddressPoints.setVisibility(View.VISIBLE);
            mTvDistance.setVisibility(View.VISIBLE);
        }

        LinearLayout ll_share_hint = holder.getView(R.id.ll_share_hint);
        RecyclerView recyclerView_pic = holder.getView(R.id.rv_pic);
        RelativeLayout rlyVideo = holder.getView(R.id.rly_video);
        ImageView iv_video = holder.getView(R.id.iv_video);
        LinearLayout ll_share_square = holder.getView(R.id.ll_share_square);
        // Share types 1 through 4 take over the body and hide the post's own grid and video. A
        // type of 0, 5 or higher falls to the final else and shows the post's own media.
        if (item.getShare_info().getShare_type() > 0 && item.getShare_info().getShare_type() < 5) {

            recyclerView_pic.setVisibility(View.GONE);
            rlyVideo.setVisibility(View.GONE);

            // Type 4 is a shared square post shown inline, with an "@" author name, its title and
            // either a video cover or up to two image tiles.
            if (item.getShare_info().getShare_type() == 4) {
                ll_share_hint.setVisibility(View.GONE);
                ll_share_square.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_share_user_name, "@" + item.getShare_info().getShare_user_name())
                        .setText(R.id.tv_share_square_title, item.getShare_info().getShare_title());
                RecyclerView recyclerView_pic_s = holder.getView(R.id.rv_pic_share);
                RelativeLayout rlyVideoS = holder.getView(R.id.rly_share_video);

                // The choice between video cover and images is made from this post's video URL.
                // The cover image is this post's pic_url, while the images come from the share
                // info.
                if (TextUtils.isEmpty(item.getVideo_url())) {
                    rlyVideoS.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(item.getShare_info().getShare_pic_url())) {
                        recyclerView_pic_s.setVisibility(View.GONE);
                    } else {
                        // The share picture string is split on ";", so "a.jpg;b.jpg;c.jpg" yields
                        // three entries. Each entry is wrapped in a CategoryEntity so the preview
                        // can use the same list.
                        final List<String> list = Arrays.asList(item.getShare_info().getShare_pic_url().split(";"));
                        final List<CategoryEntity> mList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            mList.add(new CategoryEntity(list.get(i), "", "", ""));
                        }
                        recyclerView_pic_s.setVisibility(View.VISIBLE);
                        final SquareListPicAdapter squareListPicAdapter = new SquareListPicAdapter(null);
                        // One picture gets a single-column linear layout; two or more get a
                        // two-column staggered grid.
                        if (mList.size() == 1) {
                            recyclerView_pic_s.setLayoutManager(new LinearLayoutManager(getContext()));
                        } else {
                            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                                    StaggeredGridLayoutManager.VERTICAL);
                            recyclerView_pic_s.setLayoutManager(staggeredGridLayoutManager);
                        }
                        recyclerView_pic_s.setAdapter(squareListPicAdapter);
                        if (mList.size() > 0) {
                            // The full count goes to the inner adapter before the list is capped
                            // at two. With 5 pictures, tiles 0 and 1 are shown and tile 1 carries
                            // "+3".
                            squareListPicAdapter.setPicNum(mList.size());
                            if (mList.size() > 2) {
                                squareListPicAdapter.setList(mList.subList(0, 2));
                            } else {
                                squareListPicAdapter.setList(mList);
                            }
                        } else {
                            squareListPicAdapter.setList(null);
                        }
                        squareListPicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                switch (view.getId()) {
                                    case R.id.mIvPic:
                                        // The position maps straight into the full mList because
                                        // the shown tiles are its first two entries. The preview
                                        // therefore opens at the tapped picture and can page
                                        // through all of them.
                                        LookPictureUtils.previewPhoto(getContext(), mList, position);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                } else {
                    rlyVideoS.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(item.getPic_url())
                            .error(R.drawable.icon_default_list)
                            .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(10)))
                            .into((ImageView) holder.getView(R.id.iv_share_video));
                    recyclerView_pic_s.setVisibility(View.GONE);
                }

            } else {

                // Types 1 to 3 show a compact card with the shared picture, title, stacked
                // participant avatars, a count line and an action button.
                ll_share_hint.setVisibility(View.VISIBLE);
                ll_share_square.setVisibility(View.GONE);

                Glide.with(getContext())
                        .load(item.getShare_info().getShare_pic_url())
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(2)))
                        .placeholder(R.drawable.icon_default_list)
                        .error(R.drawable.icon_default_list)
                        .into((ImageView) holder.getView(R.id.iv_share_pic));

                holder.setText(R.id.tv_share_title, item.getShare_info().getShare_title());
                RecyclerView recyclerView_head = holder.getView(R.id.rv_head);
                // The avatar list is read without a null check, so the share info must supply a
                // list, possibly empty. An empty list hides the avatar row.
                if (item.getShare_info().getShare_user_pic_list().size() > 0) {
                    recyclerView_head.setVisibility(View.VISIBLE);
                    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    // Stacking from the end lays the avatars against the trailing edge of the
                    // horizontal row.
                    mLinearLayoutManager.setStackFromEnd(true);
                    recyclerView_head.setLayoutManager(mLinearLayoutManager);
                    HeadOverlaySmallHeadAdapter mHeadOverlayHeadAdapter = new HeadOverlaySmallHeadAdapter(null);
                    recyclerView_head.setAdapter(mHeadOverlayHeadAdapter);
                    List<String> mListHead = new ArrayList<>();
                    for (int i = 0; i < item.getShare_info().getShare_user_pic_list().size(); i++) {
                        mListHead.add(item.getShare_info().getShare_user_pic_list().get(i));
                    }
                    mHeadOverlayHeadAdapter.setList(mListHead);
                } else {
                    recyclerView_head.setVisibility(View.GONE);
                }

                TextView tv_share_user_num = holder.getView(R.id.tv_share_user_num);
                TextView tv_share_button = holder.getView(R.id.tv_share_button);

                // Type 1 shows a chatting count with a join-chat button, type 2 a joined count
                // with a join button, and type 3 a group-member count with an apply-to-join
                // button.
                switch (item.getShare_info().getShare_type()) {
                    case 1:
                        tv_share_user_num.setText(item.getShare_info().getShare_user_num() + "人在聊");
                        tv_share_button.setText("加入聊天");
                        break;
                    case 2:
                        tv_share_user_num.setText(item.getShare_info().getShare_user_num() + "人已参加");
                        tv_share_button.setText("我要搭");
                        break;
                    case 3:
                        tv_share_user_num.setText(item.getShare_info().getShare_user_num() + "人已加群");
                        tv_share_button.setText("申请加入");
                        break;
                    default:
                        break;
                }
            }

        } else {
            ll_share_hint.setVisibility(View.GONE);
            ll_share_square.setVisibility(View.GONE);
            // A non-empty video URL shows the cover frame and hides the image grid. The cover
            // comes from pic_url when present; otherwise Glide loads the video URL itself into the
            // same image view.
            if (!TextUtils.isEmpty(item.getVideo_url())) {
                rlyVideo.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getPic_url())) {

                    Glide.with(getContext())
                            .load(item.getPic_url())
                            .error(R.drawable.icon_default_list)
                            .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(10)))
                            .into(iv_video);
                } else {
                    Glide.with(getContext())
                            .load(item.getVideo_url())
                            .error(R.drawable.icon_default_list)
                            .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(10)))
                            .into(iv_video);
                }

                recyclerView_pic.setVisibility(View.GONE);
            } else {
                rlyVideo.setVisibility(View.GONE);
                // Turning off nested scrolling keeps the inner image grid from taking scroll
                // gestures meant for the outer feed list.
                recyclerView_pic.setNestedScrollingEnabled(false);

                // A null or empty picture list hides the grid, so posts with neither video nor
                // pictures show only text.
                if (item.getPic_url_list() != null && item.getPic_url_list().size() > 0) {
                    final List<CategoryEntity> mList = new ArrayList<>();
                    for (int i = 0; i < item.getPic_url_list().size(); i++) {
                        mList.add(new CategoryEntity(item.getPic_url_list().get(i), "", "", ""));
                    }
                    recyclerView_pic.setVisibility(View.VISIBLE);
                    final SquareListPicAdapter squareListPicAdapter = new SquareListPicAdapter(null);
                    if (mList.size() == 1) {
                        // The width is set in both branches because recycled rows keep their old
                        // layout params. A single picture wraps to its fixed-size tile, while a
                        // grid stretches to full width for its two columns.
                        setRecyclerViewWidth(recyclerView_pic, ViewGroup.LayoutParams.WRAP_CONTENT);
                        recyclerView_pic.setLayoutManager(new LinearLayoutManager(getContext()));
                    } else {
                        setRecyclerViewWidth(recyclerView_pic, ViewGroup.LayoutParams.MATCH_PARENT);
                        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                                StaggeredGridLayoutManager.VERTICAL);
                        recyclerView_pic.setLayoutManager(staggeredGridLayoutManager);
                    }
                    recyclerView_pic.setAdapter(squareListPicAdapter);
                    if (mList.size() > 0) {
                        squareListPicAdapter.setPicNum(mList.size());
                        if (mList.size() > 2) {
                            squareListPicAdapter.setList(mList.subList(0, 2));
                        } else {
                            squareListPicAdapter.setList(mList);
                        }
                    } else {
                        squareListPicAdapter.setList(null);
                    }
                    squareListPicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                            switch (view.getId()) {
                                case R.id.mIvPic:
                                    // Tapping a picture in the post's own grid first reports a
                                    // browse for this post id and then opens the preview. Taps in
                                    // the shared-post grid above only preview.
                                    add_browse_num(item.getId());
                                    LookPictureUtils.previewPhoto(getContext(), mList, position);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                } else {
                    recyclerView_pic.setVisibility(View.GONE);
                }

            }
        }

        TextView tv_title = holder.getView(R.id.tv_title);
        // Long-pressing the title copies its current text to the system clipboard and shows a
        // "copied" toast. Returning true consumes the press so it does not also count as a click.
        tv_title.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                {
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("label", tv_title.getText().toString()));
                    Toast.makeText(getContext(), "已复制", Toast.LENGTH_SHORT).show();
                    return true;
                }

            }
        });

        // The shared-post block and its title both open the shared post by its share id. The video
        // detail screen is used when this post has a video URL, and the image note screen
        // otherwise.
        holder.getView(R.id.ll_share_square).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getVideo_url())) {
                    getContext().startActivity(new Intent(getContext(), ImageNoteDetailsActivity.class)
                            .putExtra("id", item.getShare_info().getShare_id()));
                } else {
                    getContext().startActivity(new Intent(getContext(), SquareDetailsVideoActivity.class)
                            .putExtra("id", item.getShare_info().getShare_id()));
                }
            }
        });

        holder.getView(R.id.tv_share_square_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getVideo_url())) {
                    getContext().startActivity(new Intent(getContext(), ImageNoteDetailsActivity.class)
                            .putExtra("id", item.getShare_info().getShare_id()));
                } else {
                    getContext().startActivity(new Intent(getContext(), SquareDetailsVideoActivity.class)
                            .putExtra("id", item.getShare_info().getShare_id()));
                }
            }
        });

        // Tapping the avatar opens the author's homepage using the post's user id.
        holder.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStartUtils.startOtherHomepage(getContext(), item.getUser_id());
            }
        });
    }

    /**
     * 浏览量
     *
     * @param id
     */
    private void add_browse_num(String id) {
        // The request is sent on the io scheduler and its result handled on the main thread,
        // wrapped in a ProgressObserver that receives the loading message "正在加载...". The response
        // body is parsed as a JSON object and its code field is compared with "0".
        Api.getApiService().trends_add_browse_num(App.getAppUserId(), id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getContext(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String responseBody) {
                        JsonObject jsonObject = new JsonParser().parse(responseBody).getAsJsonObject();
                        if (TextUtils.equals(jsonObject.get("code").toString(), "0")) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    /**
     * 动态设置列表宽度
     *
     * @param recyclerView RecyclerView
     * @param width        宽度
     */
    private void setRecyclerViewWidth(RecyclerView recyclerView, int width) {
        // The RecyclerView must already have layout params from its parent. Only the width is
        // changed, and setting the params back makes the view lay itself out again.
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.width = width;
        recyclerView.setLayoutParams(layoutParams);
    }
}
