// Stand-in for the Tencent TUIKit conversation library (com.tencent.qcloud.tuikit.tuiconversation), not the library itself.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the logged-in user's conversations from the IM store: face, name, last message, time and
 * unread count, pinned ones first. It reloads whenever the store reports a change while the view
 * is attached.
 */
public class ConversationLayout extends FrameLayout {

    /** Told which conversation a row shows when it is tapped. */
    public interface OnItemClickListener {
        void onItemClick(V2TIMConversation conversation);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();
    private final List<String> hiddenIds = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                loadConversations();
            } else {
                mainHandler.post(ConversationLayout.this::loadConversations);
            }
        }
    };

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getConversationManager().addConversationListener(listener);
        loadConversations();
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        super.onDetachedFromWindow();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Leaves the conversations with these ids out of the list (shown elsewhere by the app). */
    public void setHiddenConversations(List<String> conversationIDs) {
        hiddenIds.clear();
        hiddenIds.addAll(conversationIDs);
        loadConversations();
    }

    private void loadConversations() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                conversations.clear();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    if (!hiddenIds.contains(conversation.getConversationID())) {
                        conversations.add(conversation);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                conversations.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    private static String summaryOf(V2TIMMessage message) {
        if (message == null) {
            return "";
        }
        TUIMessageBean bean = ChatMessageParser.parsePresentMessage(message);
        String text = bean == null ? null : bean.onGetDisplayString();
        if (TextUtils.isEmpty(text) && message.getCustomElem() != null) {
            text = message.getCustomElem().getDescription();
        }
        return text == null ? "" : text;
    }

    private final class ConversationAdapter extends RecyclerView.Adapter<RowHolder> {
        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            V2TIMConversation conversation = conversations.get(position);
            holder.bind(conversation);
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(conversation);
                }
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }

    private static final class RowHolder extends RecyclerView.ViewHolder {
        private final ImageView face;
        private final TextView name;
        private final TextView time;
        private final TextView summary;
        private final TextView unread;

        RowHolder(Context context) {
            super(new LinearLayout(context));
            int pad = ScreenUtil.dip2px(12);
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            face = new ImageView(context);
            int size = ScreenUtil.dip2px(48);
            row.addView(face, new LinearLayout.LayoutParams(size, size));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            name = new TextView(context);
            name.setTextSize(16);
            name.setTextColor(Color.BLACK);
            name.setSingleLine(true);
            texts.addView(name);

            summary = new TextView(context);
            summary.setTextColor(Color.GRAY);
            summary.setSingleLine(true);
            summary.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(summary);

            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            row.addView(side);

            time = new TextView(context);
            time.setTextSize(12);
            time.setTextColor(Color.GRAY);
            side.addView(time);

            unread = new TextView(context);
            unread.setTextSize(11);
            unread.setTextColor(Color.WHITE);
            unread.setGravity(Gravity.CENTER);
            GradientDrawable badge = new GradientDrawable();
            badge.setCornerRadius(ScreenUtil.dip2px(9));
            badge.setColor(Color.RED);
            unread.setBackground(badge);
            unread.setMinWidth(ScreenUtil.dip2px(18));
            side.addView(unread);
        }

        void bind(V2TIMConversation conversation) {
            itemView.setBackgroundColor(conversation.isPinned() ? Color.parseColor("#F2F3F5") : Color.WHITE);
            name.setText(conversation.getShowName());
            V2TIMMessage last = conversation.getLastMessage();
            summary.setText(summaryOf(last));
            time.setText(last == null ? "" : DateFormat.format("MM-dd HH:mm", last.getTimestamp() * 1000));
            int count = conversation.getUnreadCount();
            unread.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
            unread.setText(count > 99 ? "99+" : String.valueOf(count));
            GradientDrawable placeholder = new GradientDrawable();
            placeholder.setShape(GradientDrawable.OVAL);
            placeholder.setColor(Color.LTGRAY);
            if (TextUtils.isEmpty(conversation.getFaceUrl())) {
                Glide.with(face.getContext()).clear(face);
                face.setImageDrawable(placeholder);
            } else {
                Glide.with(face.getContext()).load(conversation.getFaceUrl()).circleCrop().placeholder(placeholder).into(face);
            }
        }
    }
}
