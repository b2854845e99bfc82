// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBangjiaoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsAddressMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRealTimeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomBangjiaoMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomGiftMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomGoodsAddressMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomGoodsMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ImageMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.LocationMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.RealTimeMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;

import java.util.Collections;
import java.util.List;

/**
 * The chat's message rows, oldest first. Each kind of message has its holder; messages of the
 * app's custom kinds whose payload did not parse, and all other kinds, show as text.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_LOCATION = 2;
    private static final int TYPE_CUSTOM = 3;
    private static final int TYPE_REAL_TIME = 4;
    private static final int TYPE_GIFT = 5;
    private static final int TYPE_BANGJIAO = 6;
    private static final int TYPE_GOODS = 7;
    private static final int TYPE_GOODS_ADDRESS = 8;

    private List<TUIMessageBean> messages = Collections.emptyList();
    private OnItemClickListener onItemClickListener;
    private boolean group;

    /** Shows this list; the adapter reads it as it is when told of changes. */
    public void setMessages(List<TUIMessageBean> messages) {
        this.messages = messages == null ? Collections.emptyList() : messages;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Group chats show sender names. */
    public void setGroup(boolean group) {
        this.group = group;
    }

    @Override
    public int getItemViewType(int position) {
        TUIMessageBean bean = messages.get(position);
        if (bean instanceof ImageMessageBean) {
            return TYPE_IMAGE;
        }
        if (bean instanceof LocationMessageBean) {
            return TYPE_LOCATION;
        }
        if (bean instanceof CustomMessageBean) {
            return ((CustomMessageBean) bean).getMessage() != null ? TYPE_CUSTOM : TYPE_TEXT;
        }
        if (bean instanceof CustomRealTimeMessageBean) {
            return TYPE_REAL_TIME;
        }
        if (bean instanceof CustomGiftMessageBean) {
            return TYPE_GIFT;
        }
        if (bean instanceof CustomBangjiaoMessageBean) {
            return TYPE_BANGJIAO;
        }
        if (bean instanceof CustomGoodsMessageBean) {
            return TYPE_GOODS;
        }
        if (bean instanceof CustomGoodsAddressMessageBean) {
            return TYPE_GOODS_ADDRESS;
        }
        return TYPE_TEXT;
    }

    @NonNull
    @Override
    public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        android.view.View row = MessageContentHolder.createItemView(parent.getContext());
        switch (viewType) {
            case TYPE_IMAGE:
                return new ImageMessageHolder(row);
            case TYPE_LOCATION:
                return new LocationMessageHolder(row);
            case TYPE_CUSTOM:
                return new CustomMessageHolder(row);
            case TYPE_REAL_TIME:
                return new RealTimeMessageHolder(row);
            case TYPE_GIFT:
                return new CustomGiftMessageHolder(row);
            case TYPE_BANGJIAO:
                return new CustomBangjiaoMessageHolder(row);
            case TYPE_GOODS:
                return new CustomGoodsMessageHolder(row);
            case TYPE_GOODS_ADDRESS:
                return new CustomGoodsAddressMessageHolder(row);
            default:
                return new TextMessageHolder(row);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
        holder.setOnItemClickListener(onItemClickListener);
        holder.setShowUserName(group);
        holder.layoutViews(messages.get(position), position, position > 0 ? messages.get(position - 1) : null);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
