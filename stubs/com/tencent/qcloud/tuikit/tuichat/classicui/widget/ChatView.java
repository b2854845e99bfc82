// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

/**
 * The chat screen's view: title bar, an optional match card, the message list and the input,
 * with two overlays (the pet layout and the gift animation layout) that start hidden.
 */
public class ChatView extends FrameLayout {

    /** Told whether the other user is typing. */
    public interface TypingListener {
        void onTyping(boolean typing);
    }

    public InputView mInputView;
    public TypingListener mTypingListener;

    private final TitleBarLayout titleBar;
    private final FrameLayout matchContainer;
    private final RecyclerView messageList;
    private final MessageAdapter adapter = new MessageAdapter();
    private final LinearLayout layoutDog;
    private final LinearLayout layoutSvga;
    private ChatPresenter presenter;
    private ChatInfo chatInfo;

    public ChatView(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        titleBar = new TitleBarLayout(context);
        content.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        matchContainer = new FrameLayout(context);
        matchContainer.setVisibility(GONE);
        content.addView(matchContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageList = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        messageList.setBackgroundColor(Color.parseColor("#F2F3F5"));
        content.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        mInputView = new InputView(context);
        mInputView.setMessageHandler(message -> sendMessage(message, false));
        content.addView(mInputView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        layoutDog = new LinearLayout(context);
        layoutDog.setOrientation(LinearLayout.VERTICAL);
        layoutDog.setVisibility(GONE);
        addView(layoutDog, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        layoutSvga = new LinearLayout(context);
        layoutSvga.setOrientation(LinearLayout.VERTICAL);
        layoutSvga.setVisibility(GONE);
        addView(layoutSvga, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mTypingListener = typing -> {
            if (chatInfo != null) {
                titleBar.getLeftTitle().setText(typing ? "对方正在输入..." : nameOf(chatInfo));
            }
        };
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public InputView getInputLayout() {
        return mInputView;
    }

    public RecyclerView getMessageLayout() {
        return messageList;
    }

    public LinearLayout getLayoutDog() {
        return layoutDog;
    }

    public LinearLayout getlayout_svga() {
        return layoutSvga;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    /** Shows or hides the suggested phrases above the input. */
    public void setTipsVisible(boolean visible) {
        mInputView.setTipsVisible(visible);
    }

    /** Quiet look is reading only: the input is hidden. */
    public void setIs_quiet_look(boolean quietLook) {
        mInputView.setVisibility(quietLook ? GONE : VISIBLE);
    }

    /** Shows the view above the messages, replacing an earlier one. */
    public void setMatchView(View view) {
        matchContainer.removeAllViews();
        if (view != null) {
            matchContainer.addView(view);
        }
        matchContainer.setVisibility(view == null ? GONE : VISIBLE);
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        adapter.setMessages(presenter == null ? null : presenter.getLoadedMessageList());
        adapter.notifyDataSetChanged();
    }

    /** Shows the chat and loads its messages through the presenter set before. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo == null) {
            return;
        }
        titleBar.setChat(nameOf(chatInfo), chatInfo.getFaceUrl());
        boolean c2c = chatInfo.getType() == ChatInfo.TYPE_C2C;
        adapter.setGroup(!c2c);
        mInputView.setCallTarget(chatInfo.getId(), nameOf(chatInfo), c2c && chatInfo.isEnableAudioCall(), c2c && chatInfo.isEnableVideoCall());
        if (chatInfo.getDraft() != null && !TextUtils.isEmpty(chatInfo.getDraft().getDraftText())) {
            mInputView.setText(chatInfo.getDraft().getDraftText());
        }
        if (presenter != null) {
            presenter.setChatView(this);
            presenter.loadMessages();
        }
    }

    /** Sends the message to this chat; with retry a failed message shown in the list is sent again. */
    public void sendMessage(TUIMessageBean message, boolean retry) {
        if (presenter == null || message == null) {
            return;
        }
        if (retry && presenter.getLoadedMessageList().remove(message)) {
            onMessagesChanged(false);
        }
        presenter.sendMessage(message);
    }

    /** Called by the presenter after its list changed; scrolls to the newest when asked. */
    public void onMessagesChanged(boolean scrollToEnd) {
        adapter.notifyDataSetChanged();
        if (scrollToEnd && adapter.getItemCount() > 0) {
            messageList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private static String nameOf(ChatInfo chatInfo) {
        return TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName();
    }
}
