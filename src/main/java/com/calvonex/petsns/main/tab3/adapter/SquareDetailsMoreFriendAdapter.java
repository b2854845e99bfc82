/*
 * Lists the user's IM conversations as rows with an avatar and a name. Construction starts one
 * fetch of the whole conversation list from the IM SDK. On success, six fixed administrator and
 * system conversation IDs are removed and the adapter data is replaced on the main thread. A tap
 * on a row is ignored when DoubleUtils flags a fast repeat; otherwise it reports to the
 * ClickListener whether the conversation is a group, along with its user ID and group ID.
 */
package com.calvonex.petsns.main.tab3.adapter;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class SquareDetailsMoreFriendAdapter extends BaseQuickAdapter<V2TIMConversation, BaseViewHolder> {


    public SquareDetailsMoreFriendAdapter(List<V2TIMConversation> data) {
        super(R.layout.item_tab3_square_details_more_friend, data);

        // The list passed in is replaced once the fetch succeeds. If the fetch fails, it stays as
        // given.
        setV2TIMConversationList();
    }

    @Override
    protected void convert(BaseViewHolder holder, V2TIMConversation item) {
        CircleImageView iv_logo = holder.getView(R.id.iv_head);
        // The avatar load is posted to the main looper, so it runs after convert returns rather
        // than during binding.
        new Handler(Looper.getMainLooper()).post(() -> {
            Glide.with(getContext()).load( item.getFaceUrl()).error(R.drawable.icon_head).into(iv_logo);
        });
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(item.getShowName());

        holder.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (!DoubleUtils.isFastDoubleClick()){
                    if (mClickListener != null){
                        // isGroup is true only for V2TIM_GROUP conversations. Both IDs are passed
                        // as the SDK returns them, whatever the type.
                        mClickListener.onClick(item.getType() == V2TIMConversation.V2TIM_GROUP, item.getUserID() , item.getGroupID());
                    }
                }
            }
        });
    }
    public interface  ClickListener{
        void onClick(boolean isGroup, String sender , String groupId);
    }

    private ClickListener mClickListener;

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }



    public void setV2TIMConversationList() {


        // Starting at 0 with a page size of Integer.MAX_VALUE asks for every conversation in one
        // page, so no further paging call is made.
        V2TIMManager.getConversationManager().getConversationList( 0 //下一页的辅助字段
                , Integer.MAX_VALUE   //每一页的个数
                , new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // The SDK result is handled on the main thread before setList, because adapter
                // data must be changed there.
                new Handler(Looper.getMainLooper()).post(() -> {
                    List<V2TIMConversation> list =  v2TIMConversationResult.getConversationList();

                    List<V2TIMConversation>  tmpList = new ArrayList<>();

                    // 过滤掉系统/管理员会话
                    for (V2TIMConversation msg : list) {
                        // Matching conversations are collected first and removed after the loop,
                        // so the list is not modified while it is being iterated.
                        if ("c2c_administrator".equals(msg.getConversationID())
                                || "c2c_administrator_system_msg".equals(msg.getConversationID())
                                || "c2c_pet_administrator_system_msg".equals(msg.getConversationID())
                                || "c2c_pet_administrator".equals(msg.getConversationID())
                                || "c2c_pet_administrator_follow".equals(msg.getConversationID())
                                || "c2c_pet_administrator_comment".equals(msg.getConversationID())
                        ) {
                            tmpList.add(msg);

                        }
                    }
                    list.removeAll(tmpList);
                    setList (list);

                });
            }

            @Override
            public void onError(int errorId, String desc) {
                // 获取会话列表失败
                Log.e("IMSDK", "获取会话失败，code: " + errorId + ", desc: " + desc);
            }
        });



    }




}
