/*
 * Binds the top-level comments of a post, each with avatar, text, like state, an optional picture
 * and a nested list of replies drawn by PostDetailsCommentSubAdapter. Every bind builds a fresh
 * reply adapter, passes it the current user_id and routes its like, tap and long-press events back
 * to the host through three optional listener interfaces. Reply likes are flipped locally before
 * the host is told, so the count changes at once. Expand requests reach the host with the row
 * position and the comment's reply page number.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.PostCommentEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PostDetailsCommentAdapter extends BaseQuickAdapter<PostCommentEntity, BaseViewHolder> {
    /**
     * Holds the reply adapter from the most recent convert call; it is replaced on every bind, so
     * it does not belong to any particular row.
     */
    PostDetailsCommentSubAdapter subAdapter;
    private ClickListener mClickListener;
    private MoreClickListener mMoreClickListener;
    private LikeClickListener mLikeClickListener;

    /**
     * Compared with each comment's and reply's user_id to decide whether tv_is_issue is shown;
     * stays empty until setUser_id is called.
     */
    private String user_id = "";

    public PostDetailsCommentAdapter(List<PostCommentEntity> data) {
        super(R.layout.item_tab3_square_details, data);
        // Like and comment areas of a top-level row go to the host's item-child-click listener,
        // and long presses on the comment area go to its long-click listener.
        addChildClickViewIds(R.id.ll_like, R.id.ll_comment);
        addChildLongClickViewIds(R.id.ll_comment);
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public void setLikeClickListener(LikeClickListener clickListener) {
        this.mLikeClickListener = clickListener;
    }

    public void setMoreClickListener(MoreClickListener clickListener) {
        this.mMoreClickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PostCommentEntity item) {
        Glide.with(getContext()).load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into(((CircleImageView) helper.getView(R.id.iv_head)));
        // An is_like of exactly "1" selects the filled icon and text_bg color; any other value,
        // null included, shows the unliked state. tv_is_issue is hidden unless the comment's
        // user_id equals user_id.
        helper.setText(R.id.tv_contents, item.getContents())
                .setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_times, item.getTimes())
                .setImageResource(R.id.iv_like, TextUtils.equals(item.getIs_like(), "1") ? R.drawable.icon_square_list_collect : R.drawable.icon_square_list_un_collect)
                .setText(R.id.tv_like, item.getLike_num())
                .setTextColor(R.id.tv_like, TextUtils.equals(item.getIs_like(), "1") ? ContextCompat.getColor(getContext(), R.color.text_bg) : ContextCompat.getColor(getContext(), R.color.translucent_80_black_color))
                .setGone(R.id.tv_is_issue, !TextUtils.equals(user_id, item.getUser_id()));

        String pic_url = item.getPic_url();
        ImageView iv_pic = (ImageView) helper.getView(R.id.iv_pic);
        // Comments without a picture hide the image view; otherwise the image is center-cropped
        // with 5dp rounded corners, and tapping it opens the previewer on a one-item list at index
        // 0.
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
            helper.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LookPictureUtils.previewPhoto(getContext(), banner_list, 0);
                }
            });
        }

        //评论二级列表
        TextView tv_more = (TextView) helper.getView(R.id.tv_more);
        // The label counts sub_list_num minus one: with sub_list_num 4 it reads "展开 3 条评论", and
        // with 0 or 1 it is hidden.
        if (item.getSub_list_num() > 1) {
            tv_more.setVisibility(View.VISIBLE);
            tv_more.setText("展开 " + (item.getSub_list_num() - 1) + " 条评论");
        } else {
            tv_more.setVisibility(View.GONE);
        }
        // A new reply adapter is made on each bind, so recycled rows never share reply data or
        // listeners.
        subAdapter = new PostDetailsCommentSubAdapter(null);
        RecyclerView rv_sub = (RecyclerView) helper.getView(R.id.rv_sub);
        // The reply list appears only when the comment carries at least one reply; change
        // animations are turned off so a reply redrawn after a like toggle does not cross-fade.
        if (item.getSub_list() != null && item.getSub_list().size() > 0) {
            rv_sub.setVisibility(View.VISIBLE);
            ((SimpleItemAnimator) rv_sub.getItemAnimator()).setSupportsChangeAnimations(false);
            rv_sub.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_sub.setAdapter(subAdapter);
            // The current user id is handed down before the replies are set, so replies by that
            // user get the same author tag.
            subAdapter.setUser_id(user_id);
            // After expanding, the label is recomputed from the replies actually loaded: with
            // sub_list_num 5 and 3 loaded it reads "展开 2 条评论", and it hides once the loaded count
            // reaches the total.
            if (item.isMore()) {//表示查看更多
                subAdapter.setList(item.getSub_list());
                if (subAdapter.getData().size() >= item.getSub_list_num()) {
                    tv_more.setVisibility(View.GONE);
                } else {
                    tv_more.setVisibility(View.VISIBLE);
                    tv_more.setText("展开 " + (item.getSub_list_num() - subAdapter.getData().size()) + " 条评论");
                }
            } else {
                subAdapter.setList(item.getSub_list());
            }
            subAdapter.notifyDataSetChanged();
            subAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    List<PostCommentEntity.SubListBean> dataList = adapter.getData();
                    switch (view.getId()) {
                        // Reply likes flip locally: a liked reply with like_num 5 becomes 4 with
                        // is_like "0", and an unliked one with 5 becomes 6 with "1"; the row is
                        // redrawn, then the host gets the reply id.
                        case R.id.ll_like:
                            int like = dataList.get(position).getLike_num();
                            if (TextUtils.equals(dataList.get(position).getIs_like(), "1")) {
                                like--;
                                dataList.get(position).setIs_like("0");
                            } else {
                                like++;
                                dataList.get(position).setIs_like("1");
                            }
                            dataList.get(position).setLike_num(like);
                            adapter.notifyItemChanged(position);
                            if (mLikeClickListener != null) {
                                mLikeClickListener.onClick(dataList.get(position).getId());
                            }
                            break;

                        // A tap on a reply's comment area reports typeItem 2 with the parent
                        // comment's id as rowId, together with the reply's index, the parent row's
                        // adapter position and the reply author's id and picture.
                        case R.id.ll_comment:
                            if (mClickListener != null) {
                                mClickListener.onClick(position, helper.getAbsoluteAdapterPosition(), item.getId(),
                                        dataList.get(position).getUser_id(), dataList.get(position).getPic_url(), 2);
                            }
                            break;
                    }
                }
            });
            subAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
                @Override
                public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                    List<PostCommentEntity.SubListBean> dataList = adapter.getData();
                    switch (view.getId()) {
                        // A long press reports typeItem 1 and, unlike a tap, passes the reply's
                        // own id as rowId.
                        case R.id.ll_comment:
                            if (mClickListener != null) {
                                mClickListener.onClick(position, helper.getAbsoluteAdapterPosition(), dataList.get(position).getId(),
                                        dataList.get(position).getUser_id(), dataList.get(position).getPic_url(), 1);
                            }
                            break;
                    }
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        } else {
            rv_sub.setVisibility(View.GONE);
        }


        //头像点击
        helper.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the other-user homepage for the comment's author.
                ActivityStartUtils.startOtherHomepage(getContext(), item.getUser_id());
            }
        });

        //查看更多评论
        helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // subAdapter is assigned on every bind, so in practice the toast depends on
                // whether a MoreClickListener is set; the host receives the row position, the
                // comment's sub_page_no and id, and an empty userId.
                if (mMoreClickListener != null && subAdapter != null) {
                    mMoreClickListener.onClick(helper.getAbsoluteAdapterPosition(),
                            item.getSub_page_no(),item.getId(),"");

                } else {
                    ToastUtil.showShortToast("没有更多评论");
                }
            }
        });
    }

    /**
     * typeItem is 2 for a tap and 1 for a long press on a reply; subPosition is the reply's index
     * and position is the parent row's adapter position.
     */
    public interface ClickListener {
        void onClick(int subPosition, int position, String rowId, String userId,String pic_url, int typeItem);
    }

    /**
     * pageNo comes from the comment's sub_page_no; this adapter always passes userId as an empty
     * string.
     */
    public interface MoreClickListener {
        void onClick(int position, int pageNo,String rowId, String userId);
    }

    /**
     * Receives the id of the reply whose like state was just toggled locally.
     */
    public interface LikeClickListener {
        void onClick(String rowId);
    }

    /**
     * Only rows bound after this call, and their reply lists, pick up the new id.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
