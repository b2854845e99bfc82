/*
 * Binds each top-level comment row: avatar, location and time, body text with tappable mention
 * spans read from a JSON array, like state, an optional picture, and a nested list of replies
 * driven by a second adapter. Taps and long presses on a reply's child views are forwarded to
 * ClickListener or LikeClickListener with both the reply index and the parent row index. The
 * expand label asks MoreClickListener for the next page of replies. The viewer id from setUser_id
 * is read at bind time, toggling the author badge and being handed to each reply adapter, and
 * setRemoveAt deletes one top-level row.
 */
package com.calvonex.petsns.module.note.detail.image.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.SquareCommentEntity;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsSubAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Rows inflate item_tab3_square_details, and each bind builds a fresh reply adapter for that row's
 * nested list.
 */
public class NoteCommentAdapter extends BaseQuickAdapter<SquareCommentEntity, BaseViewHolder> {
    private ClickListener mClickListener;
    private CollectClickListener mCollectClickListener;
    private LikeClickListener mLikeClickListener;
    private MoreClickListener mMoreClickListener;
    /**
     * Compared with each comment's author id to decide the tv_is_issue badge; holds an empty
     * string until setUser_id is called.
     */
    private String user_id = "";

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * type is 2 for a tap and 1 for a long press on a reply; position is the reply index and
     * parentPosition the top-level row index.
     */
    public interface ClickListener {//点击事件
        void onClick(int position, int parentPosition, String comment_id, String user_id, String pic_url, int type);
    }

    public void setLikeClickListener(LikeClickListener clickListener) {
        mLikeClickListener = clickListener;
    }

    /**
     * Here position is the parent row index and subPosition the reply index, the reverse of
     * ClickListener's argument order.
     */
    public interface LikeClickListener {//点击回复点赞
        void onClick(int position, int subPosition, SquareCommentEntity.SubListBean item);
    }

    public void setClickListener(CollectClickListener collectClickListener) {
    }

    public interface CollectClickListener {//点击收藏
        void onClick(String id);
    }

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        mMoreClickListener = moreClickListener;
    }

    /**
     * Receives the parent row index, the page number stored on that comment, its id as parentId,
     * and topId, which this adapter passes as an empty string.
     */
    public interface MoreClickListener {//查看更多
        void onClick(int position,int page_no, String parentId,String topId);
    }

    /**
     * Reassigned on every convert call, so it refers to the reply adapter of the row bound most
     * recently, not to any particular row.
     */
    SquareDetailsSubAdapter subAdapter;

    public NoteCommentAdapter(List<SquareCommentEntity> data) {
        super(R.layout.item_tab3_square_details, data);
        // Registered ids let the library route taps and long presses on these views to listeners
        // the caller sets on this adapter; the reply handlers installed in convert switch on the
        // same ids.
        addChildClickViewIds(R.id.ll_like, R.id.ll_comment, R.id.tv_contents);
        addChildLongClickViewIds(R.id.ll_comment, R.id.tv_contents);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull SquareCommentEntity item) {
        // On a failed or empty avatar load Glide shows icon_head.
        Glide.with(getContext()).load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((ImageView) holder.getView(R.id.iv_head));
        // With a city the line reads city, then " · ", then the time; without one it shows only
        // the time.
        if (!TextUtils.isEmpty(item.getIp_city())){
            holder.setText(R.id.tv_times,item.getIp_city() + " · " + item.getTimes());
        }else {
            holder.setText(R.id.tv_times,item.getTimes());
        }
        String contents = item.getContents();
        String json_str = item.getJson_str();
        TextView textView = holder.getView(R.id.tv_contents);
        // 根据内容字符串和JSON数据设置点击效果
        if (!TextUtils.isEmpty(item.getContents())) {
            // Without mention data the text is set plainly and no movement method is installed.
            if (!TextUtils.isEmpty(json_str)) {
                try {
                    SpannableString spannableString = new SpannableString(contents);
                    // Each element must carry location, userId and name; a missing key makes
                    // getInt or getString throw, which lands in the catch and drops every span
                    // built so far.
                    JSONArray jsonArray = new JSONArray(json_str);
                    
                    // 获取内容长度
                    int contentLength = contents.length();
                    
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        int location = jsonObject.getInt("location");
                        String userId = jsonObject.getString("userId");
                        String userName = jsonObject.getString("name");
                        
                        // 检查位置是否有效
                        if (location >= 0 && location < contentLength) {
                            // 计算span结束位置，确保不会超出内容长度
                            int spanEnd = Math.min(location + userName.length() + 1, contentLength);
                            
                            // The span covers the name plus one extra character, clipped at the
                            // text end: location 3, a four-character name and content length 6
                            // give spanEnd min(8, 6) = 6.
                            spannableString.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View view) {
                                    // userId is captured per element, so each span opens the
                                    // homepage of its own mentioned user.
                                    ActivityStartUtils.startOtherHomepage(getContext(), userId);
                                }
                                
                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // Mentions get a fixed color with no underline, overriding the
                                    // default link style.
                                    ds.setColor(Color.parseColor("#179AFF"));
                                    ds.setUnderlineText(false);
                                }
                            }, location, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    
                    // LinkMovementMethod is what lets the ClickableSpans receive taps; it is
                    // installed even when no element passed the range check.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setText(spannableString);
                } catch (Exception e) {
                    e.printStackTrace();
                    // JSON解析失败，显示普通文本
                    textView.setText(contents);
                }
            } else {
                // 显示普通的文本
                textView.setText(contents);
            }
        } else {
            // Empty or null contents reach setText unchanged, clearing text left by a recycled
            // row.
            textView.setText(contents);
        }
        // is_like equal to "1" picks the liked icon and color; any other value, null included,
        // counts as not liked. The badge shows only when user_id equals the comment's author id.
        holder.setText(R.id.tv_nickname, item.getNickname())
                .setImageResource(R.id.iv_like, TextUtils.equals(item.getIs_like(), "1") ? R.drawable.icon_square_list_collect : R.drawable.icon_square_list_un_collect)
                .setText(R.id.tv_like, item.getLike_num())
                .setTextColor(R.id.tv_like, TextUtils.equals(item.getIs_like(), "1") ? ContextCompat.getColor(getContext(), R.color.translucent_5c_black_color) : ContextCompat.getColor(getContext(), R.color.translucent_80_black_color))
                .setGone(R.id.tv_is_issue, !TextUtils.equals(user_id, item.getUser_id()));
        String pic_url = item.getPic_url();//评论图片
        ImageView imageView = (ImageView) holder.getView(R.id.iv_pic);
        // Visibility is set on both branches because row views are recycled and may still carry a
        // previous comment's picture.
        if (TextUtils.isEmpty(pic_url)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(pic_url)
                    .error(R.drawable.icon_default_details)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(5)))
                    .into(imageView);
            // The single picture is wrapped in a one-element list so the previewer opens at index
            // 0.
            List<CategoryEntity> banner_list = new ArrayList<>();
            banner_list.add(new CategoryEntity(pic_url, "", "", ""));
            holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看图片
                    LookPictureUtils.previewPhoto(getContext(), banner_list, 0);
                }
            });
        }
        TextView tv_more = (TextView) holder.getView(R.id.tv_more);
        TextView tv_close = (TextView) holder.getView(R.id.tv_close);
        // tv_close is hidden on every bind, and again at the end of convert.
        tv_close.setVisibility(View.GONE);

        // 设置布局
        subAdapter = new SquareDetailsSubAdapter(null);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_sub);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only replies after the first get their top offset set to zero; the first reply and views
        // with no adapter position (-1) keep the offset they are given.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition > 0) {
                    outRect.top = 0;
                }
            }
        });
        recyclerView.setAdapter(subAdapter);
        // The viewer id is passed down so reply rows can make the same author check.
        subAdapter.setUser_id(user_id);
        subAdapter.setList(item.getSub_list());

        // 处理“展开更多评论”
        if (item.getSub_list() == null || item.getSub_list().isEmpty()) {
            // Both the list and the expand label are hidden when there are no replies, so a
            // recycled row shows neither.
            recyclerView.setVisibility(View.GONE);
            tv_more.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // The label appears only when the total reply count exceeds 1 and also the number
            // already loaded: total 5 with 2 loaded shows 3 remaining; a total of 1 never shows
            // it.
            if (item.getSub_list_num() > 1 && item.getSub_list_num() > item.getSub_list().size()) {
                tv_more.setVisibility(View.VISIBLE);
                int remainingCount = item.getSub_list_num() - item.getSub_list().size();
                tv_more.setText("展开 " + remainingCount + " 条评论");
            } else {
                tv_more.setVisibility(View.GONE);
            }
        }

        //tab3 二级评论里面的点击事件
        subAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the reply adapter's data; the parent index comes from
                // getItemPosition(item) when the click fires, so it follows rows shifted by
                // removals without a rebind.
                List<SquareCommentEntity.SubListBean> items = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_like:
                        if (mLikeClickListener != null) {
                            // Arguments go parent index first, reply index second, as
                            // LikeClickListener defines them.
                            mLikeClickListener.onClick(getItemPosition(item), position, items.get(position));
                        }
                        break;
                    case R.id.ll_comment:
                    case R.id.tv_contents:
                        if (mClickListener != null) {
                            // type 2 marks this as a tap, unlike the long press below, which
                            // passes 1.
                            mClickListener.onClick(position, getItemPosition(item), items.get(position).getId(), items.get(position).getUser_id(), items.get(position).getPic_url(), 2);
                        }
                        break;
                }
            }
        });
        subAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<SquareCommentEntity.SubListBean> items = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_comment:
                    case R.id.tv_contents:
                        Log.d("SquareDetailsAdapter", "Sub comment long click triggered - position: " + position);
                        // The reply index is bounds-checked before items.get so a stale position
                        // only logs.
                        if (mClickListener != null && position >= 0 && position < items.size()) {
                            // 重新获取主评论位置，确保准确性
                            int mainCommentPosition = getItemPosition(item);
                            // getItemPosition returns -1 once the comment is no longer in the
                            // list, which this check rejects.
                            if (mainCommentPosition >= 0 && mainCommentPosition < getData().size()) {
                                Log.d("SquareDetailsAdapter", "Sub comment long click - sub position: " + position + ", main position: " + mainCommentPosition + ", item id: " + item.getId());
                                mClickListener.onClick(position, mainCommentPosition, items.get(position).getId(), items.get(position).getUser_id(), items.get(position).getPic_url(), 1);
                            } else {
                                Log.e("SquareDetailsAdapter", "Invalid mainCommentPosition: " + mainCommentPosition + ", data size: " + getData().size() + ", item id: " + item.getId());
                            }
                        } else {
                            Log.e("SquareDetailsAdapter", "Invalid sub comment position: " + position + ", sub list size: " + items.size());
                        }
                        // Returning true consumes the long press, so no tap follows when the
                        // finger lifts.
                        return true;
                }
                // Other views leave the long press unconsumed, so their tap can still fire when
                // the finger lifts.
                return false;
            }
        });

        // Tapping the avatar opens the comment author's homepage.
        holder.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到他人主页
                ActivityStartUtils.startOtherHomepage(getContext(), item.getUser_id());
            }
        });

        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the page number stored on the comment; with no listener set, a short
                // toast is shown instead.
                if (mMoreClickListener != null && subAdapter != null) {
                    mMoreClickListener.onClick(getItemPosition(item),item.getSub_page_no(), item.getId(),"");
                } else {
                    ToastUtil.showShortToast("没有更多评论");
                }
            }
        });

        holder.getView(R.id.tv_close).setVisibility(View.GONE);
    }


    /**
     * notifyItemRemoved does not rebind the rows after the removed one, so their listeners read
     * getItemPosition when they fire. Out-of-range indices and exceptions are only logged.
     */
    public void setRemoveAt(int i) {
        try {
            int position = i;
            if (position >= 0 && position < getData().size()) {
                // The same index is removed from the backing list and then announced, keeping the
                // adapter's count and the animation consistent.
                getData().remove(position);
                notifyItemRemoved(position);
                Log.d("SquareDetailsAdapter", "主评论删除成功 - 位置: " + position);
            } else {
                Log.e("SquareDetailsAdapter", "删除位置无效: " + position + ", 数据大小: " + getData().size());
            }
        } catch (Exception e) {
            Log.e("SquareDetailsAdapter", "删除主评论时出错: " + e.getMessage());
        }
    }


    /**
     * Only rows bound after this call see the new id; rows already on screen keep the old badge
     * state until rebound.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
