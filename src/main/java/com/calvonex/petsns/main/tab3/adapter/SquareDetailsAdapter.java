/*
 * Binds each top-level comment on a square post into a row with its avatar, location and time,
 * text with tappable mentions, an optional picture, its like state, and a nested list of replies
 * backed by a new SquareDetailsSubAdapter. Taps and long presses on reply rows go to the host
 * through ClickListener (flag 2 for a tap, 1 for a long press) and LikeClickListener. The expand
 * label goes to MoreClickListener with the comment's next page number. The author badge and each
 * reply adapter depend on the value given to setUser_id, so rows bound before that call compare
 * against the empty default. setRemoveAt deletes a top-level comment and animates its removal.
 */
package com.calvonex.petsns.main.tab3.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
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
import com.calvonex.petsns.entity.SquareCommentEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SquareDetailsAdapter extends BaseQuickAdapter<SquareCommentEntity, BaseViewHolder> {
    /**
     * Id of the viewing user. It is compared with each comment's author to show tv_is_issue and is
     * passed to every reply adapter. It stays empty until setUser_id is called.
     */
    private String user_id = "";

    public SquareDetailsAdapter(List<SquareCommentEntity> data) {
        super(R.layout.item_tab3_square_details, data);
        // These ids are dispatched through the base adapter's own item-child listeners that the
        // host sets. That path is separate from the reply callbacks wired inside convert.
        addChildClickViewIds(R.id.ll_like, R.id.ll_comment, R.id.tv_contents);
        addChildLongClickViewIds(R.id.ll_comment, R.id.tv_contents);
    }
    /**
     * Reassigned on every convert, so after binding it refers to the reply adapter of the most
     * recently bound row rather than any particular comment.
     */
    SquareDetailsSubAdapter subAdapter;

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    private ClickListener mClickListener;

    public interface ClickListener {
        /**
         * Used only for reply rows. position is the reply's index in its list and child_position
         * is the top-level comment's position. flag is 2 for a tap on the reply text or comment
         * area and 1 for a long press.
         */
        void onClick(int position, int child_position, String itemId, String userId, String imgUrl, int flag);
    }

    public void setLikeClickListener(LikeClickListener likeClickListener) {
        this.mLikeClickListener = likeClickListener;
    }

    private LikeClickListener mLikeClickListener;

    public interface LikeClickListener {
        /**
         * Reports a like tap on a reply with the top-level position first and the reply index
         * second, the reverse of ClickListener's order.
         */
        void onClick(int position, int child_position,SquareCommentEntity.SubListBean subListBean);
    }

    private CollectClickListener mCollectClickListener;

    public interface CollectClickListener {
        void onClick(String itemId);
    }

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.mMoreClickListener = moreClickListener;
    }

    private MoreClickListener mMoreClickListener;


    public interface MoreClickListener {
        /**
         * Asks the host to load more replies for the comment at position. page comes from
         * getSub_page_no, and this adapter always passes an empty keyWord.
         */
        void onClick(int position, int page, String topicId, String keyWord);
    }

    @Override
    protected void convert(BaseViewHolder holder, SquareCommentEntity item) {
        Glide.with(getContext()).load(item.getOrdinary_avatar()).error(R.drawable.icon_head).into((CircleImageView) holder.getView(R.id.iv_head));
        // The location prefix is shown only when present, giving "city · time"; otherwise only the
        // time is shown.
        if (!TextUtils.isEmpty(item.getIp_city())) {
            holder.setText(R.id.tv_times, item.getIp_city() +" · "+ item.getTimes());
        } else {
            holder.setText(R.id.tv_times, item.getTimes());
        }


        String comment = item.getContents();
        String userInfoJson = item.getJson_str();
        TextView tv_contents = holder.getView(R.id.tv_contents);
        // Mentions are linked only when both the text and the mention JSON are non-empty. Every
        // other case shows the plain text.
        if (!TextUtils.isEmpty(item.getContents())) {
            if (!TextUtils.isEmpty(userInfoJson)) {
                try {
                    SpannableString spannableString = new SpannableString(comment);
                    // The mention data is parsed as a JSON array of objects holding location,
                    // userId and name. Each object can add one clickable span over the comment
                    // text.
                    JSONArray jsonArray = new JSONArray(userInfoJson);
                    int commentLength = comment.length();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        int location = jsonObject.getInt("location");

                        String userId = jsonObject.getString("userId");
                        // A span covers the name plus one extra character from location onward.
                        // For example, location 4 with name "abc" gives nameLength 4 and a span
                        // from 4 to 8.
                        int nameLength = jsonObject.getString("name").length() + 1;
                        // Entries that start outside the text are skipped, and the end is clamped
                        // to the text length. In a 6-character comment, location 4 with nameLength
                        // 4 yields a span from 4 to 6 instead of 4 to 8.
                        if (location >= 0 && location < commentLength) {
                            final int actualEnd = Math.min(location + nameLength, commentLength);
                            // Each span captures its own userId, so tapping it opens that user's
                            // homepage. The drawing override sets a fixed blue with no underline.
                            spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {

                                            ActivityStartUtils.startOtherHomepage(getContext(),userId);
                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            ds.setColor(Color.parseColor("#179AFF"));
                                            ds.setUnderlineText(false);
                                        }
                                    },
                                    location,
                                    actualEnd,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // ClickableSpan taps only fire with LinkMovementMethod set; without it the
                    // spans are drawn but cannot be clicked.
                    tv_contents.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_contents.setText(spannableString);
                } catch (Exception e) {
                    e.printStackTrace();
                    tv_contents.setText(comment);
                }
            } else {
                tv_contents.setText(comment);
            }
        } else {
            tv_contents.setText(comment);
        }
        // An is_like of exactly "1" picks the liked icon and text colour; any other value,
        // including null, shows the unliked look. tv_is_issue is hidden unless the comment's
        // author equals user_id.
        holder.setText(R.id.tv_nickname, item.getNickname())
                .setImageResource(R.id.iv_like, TextUtils.equals(item.getIs_like(), "1") ? R.drawable.icon_square_list_collect : R.drawable.icon_square_list_un_collect)
                .setText(R.id.tv_like, item.getLike_num())
                .setTextColor(R.id.tv_like, TextUtils.equals(item.getIs_like(), "1") ? ContextCompat.getColor(getContext(), R.color.translucent_5c_black_color) : ContextCompat.getColor(getContext(), R.color.translucent_80_black_color))
                .setGone(R.id.tv_is_issue, !TextUtils.equals(user_id, item.getUser_id()))
        ;
        String pic_url = item.getPic_url();
        ImageView iv_pic = holder.getView(R.id.iv_pic);
        if (TextUtils.isEmpty(pic_url)) {
            iv_pic.setVisibility(View.GONE);
        } else {
            iv_pic.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(pic_url)
                    .error(R.drawable.icon_default_details)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(5)))
                    .into(iv_pic);
            // A one-item list wraps the picture URL so the shared preview opens at index 0 showing
            // only this image.
            List<CategoryEntity> banner_list = new ArrayList<>();
            banner_list.add(new CategoryEntity(pic_url, "", "", ""));
            holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookPictureUtils.previewPhoto(getContext(), banner_list, 0);
                }
            });
        }


        TextView tv_more = holder.getView(R.id.tv_more);
        TextView tv_close = holder.getView(R.id.tv_close);
        tv_close.setVisibility(View.GONE);
        // A new reply adapter, layout manager and decoration are attached on every bind, so a
        // recycled row never keeps the previous comment's reply data.
        subAdapter = new SquareDetailsSubAdapter(null);
        RecyclerView rv_sub = holder.getView(R.id.rv_sub);

        ((SimpleItemAnimator) rv_sub.getItemAnimator()).setSupportsChangeAnimations(false);

        rv_sub.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_sub.addItemDecoration(new SubCommentItemDecoration());
        rv_sub.setAdapter(subAdapter);
        subAdapter.setUser_id(user_id);
        subAdapter.setList(item.getSub_list());
        // With no replies, both the nested list and the expand label are hidden.
        if(item.getSub_list() == null || item.getSub_list().isEmpty()){
            rv_sub.setVisibility(View.GONE);
            tv_more.setVisibility(View.GONE);
        }else{
            rv_sub.setVisibility(View.VISIBLE);
            int sub_list_num = item.getSub_list_num();
                        //如果返回的子评论总数大于1条，且大于实际已加载的子评论数量，则显示展开按钮
            if (sub_list_num > 1 && item.getSub_list_num() > item.getSub_list().size()) {
                tv_more.setVisibility(View.VISIBLE);
                tv_more.setText("展开 " + (item.getSub_list_num() - item.getSub_list().size()) +" 条评论");
            } else {
                tv_more.setVisibility(View.GONE);
            }
        }

        


        subAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The reply callbacks read the reply adapter's current data, so i indexes the list
                // as it is shown at tap time.
                List<SquareCommentEntity.SubListBean> mList = baseQuickAdapter.getData();
                switch (view.getId()){
                    case R.id.ll_comment:
                    case R.id.tv_contents:
                        if (mClickListener != null) {
                            // getItemPosition looks up this comment object in the adapter's
                            // current data, so the reported position stays correct after earlier
                            // rows are removed.
                            mClickListener.onClick(i, getItemPosition(item), mList.get(i).getId(), mList.get(i).getUser_id(), mList.get(i).getPic_url(), 2);
                        }
                        break;
                    case R.id.ll_like:
                        if (mLikeClickListener != null) {
                            mLikeClickListener.onClick(getItemPosition(item), i, mList.get(i));
                        }
                        break;
                }
            }
        });

        subAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                List<SquareCommentEntity.SubListBean> mList = baseQuickAdapter.getData();
                switch (view.getId()){
                    case R.id.ll_comment:
                    case R.id.tv_contents:
                        Log.d("SquareDetailsAdapter", "Sub comment long click triggered - position: " + i);
                        // The long press is reported only when the reply index and the comment's
                        // current position are both in range; otherwise it is logged.
                        if (mClickListener != null && i >= 0 && i < mList.size()) {
                            // 获取主评论的正确位置
                            int mainCommentPosition = getItemPosition(item);
                            if (mainCommentPosition >= 0 && mainCommentPosition < getData().size()) {
                                Log.d("SquareDetailsAdapter", "Sub comment long click - sub position: " + i + 
                                      ", main position: " + mainCommentPosition + ", item id: " + item.getId());
                                mClickListener.onClick(i, mainCommentPosition,
                                        mList.get(i).getId(), mList.get(i).getUser_id(), mList.get(i).getPic_url(), 1);
                            } else {
                                Log.e("SquareDetailsAdapter", "Invalid mainCommentPosition: " + mainCommentPosition + 
                                      ", data size: " + getData().size() + ", item id: " + item.getId());
                            }
                        } else {
                            Log.e("SquareDetailsAdapter", "Invalid sub comment position: " + i + ", sub list size: " + mList.size());
                        }
                        // Returning true consumes the long press in both the reported and the
                        // logged cases, so the same touch does not also count as a click.
                        return true;
                }
                // Other views leave the long press unconsumed.
                return false;
            }
        });       








        holder.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the avatar opens the comment author's homepage, using the item captured
                // when the row was bound.
                ActivityStartUtils.startOtherHomepage(getContext(), item.getUser_id());
            }
        });


        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host receives the comment's current position and its next page number.
                // subAdapter is assigned earlier in this method, so the toast in practice means no
                // MoreClickListener is set.
                if (mMoreClickListener != null && subAdapter != null) {
                    mMoreClickListener.onClick(getItemPosition(item), item.getSub_page_no(), item.getId(), "");
                }else {
                    ToastUtil.showShortToast("没有更多评论");
                }
            }
        });
        // No path in this adapter shows tv_close; it is hidden on every bind.
        holder.getView(R.id.tv_close).setVisibility(View.GONE);

    }


    public void setClickListener(CollectClickListener collectClickListener) {
    }

    /**
     * Out-of-range positions are logged and ignored. A valid position is removed from the backing
     * list and then notifyItemRemoved animates the row out. Callbacks look up positions with
     * getItemPosition, so rows below stay correct without rebinding.
     */
    public void setRemoveAt(int position){
        try {
            // 检查位置是否有效
            if (position >= 0 && position < getData().size()) {
                // 删除主评论
                getData().remove(position);
                // 通知适配器移除指定位置的项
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
     * This affects only rows bound after the call; rows already on screen keep the previous value
     * until they rebind.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Gives every reply after the first a zero top offset. Position 0 and views with no adapter
     * position (-1) are left untouched.
     */
    private static class SubCommentItemDecoration extends RecyclerView.ItemDecoration{
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);
            if(itemPosition > 0){
                outRect.top = 0;
            }
        }
    }
}
