// Stand-in for the Tencent TUIKit common library (com.tencent.qcloud.tuikit.timcommon), not the library itself.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;

import java.util.Calendar;
import java.util.List;

/**
 * One row of the chat message list: time, avatar, sender name, send state and the message bubble.
 * A subclass puts its own layout (getVariableLayout) into the bubble, msgContentFrame, and fills
 * it in layoutVariableViews. The row view comes from createItemView.
 */
public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    private static final String TAG_TIME = "message_time";
    private static final String TAG_LEFT_ICON = "message_left_icon";
    private static final String TAG_RIGHT_ICON = "message_right_icon";
    private static final String TAG_COLUMN = "message_column";
    private static final String TAG_NAME = "message_name";
    private static final String TAG_BUBBLE_LINE = "message_bubble_line";
    private static final String TAG_FAILED = "message_failed";
    private static final String TAG_PROGRESS = "message_progress";
    private static final String TAG_CONTENT = "message_content";
    private static final String TAG_REACTION = "message_reaction";
    /** Rows more than this many seconds apart show the time. */
    private static final long TIME_GAP_SECONDS = 5 * 60;

    protected FrameLayout msgContentFrame;
    protected ProgressBar sendingProgress;
    protected View reactionArea;
    protected OnItemClickListener onItemClickListener;
    protected boolean isForwardMode;

    private final TextView chatTimeText;
    private final ImageView leftUserIcon;
    private final ImageView rightUserIcon;
    private final LinearLayout column;
    private final TextView usernameText;
    private final LinearLayout bubbleLine;
    private final TextView failedText;
    private List<TUIMessageBean> forwardDataSource;
    private boolean binding;
    private boolean showUserName;

    public MessageContentHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewWithTag(TAG_TIME);
        leftUserIcon = itemView.findViewWithTag(TAG_LEFT_ICON);
        rightUserIcon = itemView.findViewWithTag(TAG_RIGHT_ICON);
        column = itemView.findViewWithTag(TAG_COLUMN);
        usernameText = itemView.findViewWithTag(TAG_NAME);
        bubbleLine = itemView.findViewWithTag(TAG_BUBBLE_LINE);
        failedText = itemView.findViewWithTag(TAG_FAILED);
        sendingProgress = itemView.findViewWithTag(TAG_PROGRESS);
        msgContentFrame = itemView.findViewWithTag(TAG_CONTENT);
        reactionArea = itemView.findViewWithTag(TAG_REACTION);
        int layout = getVariableLayout();
        if (layout != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, msgContentFrame, true);
        }
    }

    /** The layout put into the bubble, or 0 when the subclass builds its views itself. */
    public abstract int getVariableLayout();

    /** Fills the bubble for the message at position. */
    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /** Builds the empty row that the holder constructor expects. */
    public static View createItemView(Context context) {
        int pad = ScreenUtil.dip2px(8);
        int icon = ScreenUtil.dip2px(40);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView time = new TextView(context);
        time.setTag(TAG_TIME);
        time.setTextSize(12);
        time.setTextColor(Color.GRAY);
        time.setGravity(Gravity.CENTER);
        row.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout line = new LinearLayout(context);
        line.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView left = new ImageView(context);
        left.setTag(TAG_LEFT_ICON);
        line.addView(left, new LinearLayout.LayoutParams(icon, icon));

        LinearLayout column = new LinearLayout(context);
        column.setTag(TAG_COLUMN);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, 0, pad, 0);
        line.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView name = new TextView(context);
        name.setTag(TAG_NAME);
        name.setTextSize(12);
        name.setTextColor(Color.GRAY);
        column.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout bubbleLine = new LinearLayout(context);
        bubbleLine.setTag(TAG_BUBBLE_LINE);
        bubbleLine.setOrientation(LinearLayout.HORIZONTAL);
        bubbleLine.setGravity(Gravity.CENTER_VERTICAL);
        column.addView(bubbleLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView failed = new TextView(context);
        failed.setTag(TAG_FAILED);
        failed.setText("!");
        failed.setTextColor(Color.RED);
        failed.setPadding(pad, 0, pad, 0);
        bubbleLine.addView(failed, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ProgressBar progress = new ProgressBar(context);
        progress.setTag(TAG_PROGRESS);
        bubbleLine.addView(progress, new LinearLayout.LayoutParams(ScreenUtil.dip2px(16), ScreenUtil.dip2px(16)));

        FrameLayout content = new FrameLayout(context);
        content.setTag(TAG_CONTENT);
        bubbleLine.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View reaction = new View(context);
        reaction.setTag(TAG_REACTION);
        reaction.setVisibility(View.GONE);
        column.addView(reaction, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView right = new ImageView(context);
        right.setTag(TAG_RIGHT_ICON);
        line.addView(right, new LinearLayout.LayoutParams(icon, icon));
        return row;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Whether sender names are shown above others' messages (group chats). */
    public void setShowUserName(boolean showUserName) {
        this.showUserName = showUserName;
    }

    public List<TUIMessageBean> getForwardDataSource() {
        return forwardDataSource;
    }

    /**
     * Lays out the common parts of the row, then the subclass's bubble.
     *
     * @param previous the message shown above, or null; decides whether the time is shown
     */
    public void layoutViews(TUIMessageBean msg, int position, TUIMessageBean previous) {
        long time = msg.getMessageTime();
        if (previous == null || Math.abs(time - previous.getMessageTime()) > TIME_GAP_SECONDS) {
            chatTimeText.setVisibility(View.VISIBLE);
            chatTimeText.setText(formatTime(time));
        } else {
            chatTimeText.setVisibility(View.GONE);
        }

        boolean self = msg.isSelf();
        V2TIMMessage message = msg.getV2TIMMessage();
        ImageView icon = self ? rightUserIcon : leftUserIcon;
        leftUserIcon.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
        loadAvatar(icon, message == null ? null : message.getFaceUrl());
        icon.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(v, msg);
            }
        });
        icon.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconLongClick(v, msg);
            }
            return true;
        });

        column.setGravity(self ? Gravity.END : Gravity.START);
        if (showUserName && !self && message != null) {
            usernameText.setVisibility(View.VISIBLE);
            usernameText.setText(TextUtils.isEmpty(message.getNickName()) ? message.getSender() : message.getNickName());
        } else {
            usernameText.setVisibility(View.GONE);
        }

        int status = msg.getStatus();
        sendingProgress.setVisibility(self && status == V2TIMMessage.V2TIM_MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        failedText.setVisibility(self && status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);
        bubbleLine.setGravity(Gravity.CENTER_VERTICAL | (self ? Gravity.END : Gravity.START));

        setMessageBubbleBackground(defaultBubble(self));
        int pad = ScreenUtil.dip2px(10);
        msgContentFrame.setPadding(pad, pad, pad, pad);
        msgContentFrame.setOnClickListener(null);
        msgContentFrame.setClickable(false);
        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, msg);
            }
            return true;
        });
        // The reaction area always stays hidden here; the kit shows it when the message has
        // reactions.
        reactionArea.setVisibility(View.GONE);

        binding = true;
        try {
            layoutVariableViews(msg, position);
        } finally {
            binding = false;
        }
    }

    /**
     * Makes taps on the bubble go to the listener's onMessageClick for this message. When called
     * from a tap (not while the row is being laid out) that tap is handed on as well.
     */
    public void setOnClickListener(TUIMessageBean msg, int position) {
        msgContentFrame.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, msg);
            }
        });
        if (!binding && onItemClickListener != null) {
            onItemClickListener.onMessageClick(msgContentFrame, msg);
        }
    }

    /** Sets the bubble's background; null removes it. */
    public void setMessageBubbleBackground(Drawable drawable) {
        msgContentFrame.setBackground(drawable);
    }

    /** Removes the bubble's padding so the content fills it. */
    public void setMessageBubbleZeroPadding() {
        msgContentFrame.setPadding(0, 0, 0, 0);
    }

    /** Tints the bubble with the given colour. */
    public void setHighLightBackground(int color) {
        Drawable background = msgContentFrame.getBackground();
        if (background != null) {
            background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void clearHighLightBackground() {
        Drawable background = msgContentFrame.getBackground();
        if (background != null) {
            background.setColorFilter(null);
        }
    }

    private static Drawable defaultBubble(boolean self) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ScreenUtil.dip2px(8));
        drawable.setColor(self ? Color.parseColor("#C9E7FF") : Color.WHITE);
        return drawable;
    }

    private static void loadAvatar(ImageView view, String faceUrl) {
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setShape(GradientDrawable.OVAL);
        placeholder.setColor(Color.LTGRAY);
        if (TextUtils.isEmpty(faceUrl)) {
            Glide.with(view.getContext()).clear(view);
            view.setImageDrawable(placeholder);
        } else {
            Glide.with(view.getContext()).load(faceUrl).circleCrop().placeholder(placeholder).error(placeholder).into(view);
        }
    }

    private static CharSequence formatTime(long seconds) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(seconds * 1000);
        Calendar now = Calendar.getInstance();
        boolean today = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        return DateFormat.format(today ? "HH:mm" : "yyyy-MM-dd HH:mm", then);
    }
}
