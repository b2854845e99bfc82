// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.ImNewMessageObservable;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the messages of one open chat in sync with the IM store: loads the history, sends, and
 * adds each new message of the chat as it is stored. The list is changed on the main thread only.
 */
public abstract class ChatPresenter {
    private static final String TAG = "ChatPresenter";
    /** Event fired when a message could not be sent; params "errorCode" (Integer), "errorMessage". */
    public static final String EVENT_KEY_MESSAGE_SEND_ERROR = "EVENT_KEY_MESSAGE_SEND_ERROR";
    public static final String EVENT_SUB_KEY_MESSAGE_SEND_ERROR = "EVENT_SUB_KEY_MESSAGE_SEND_ERROR";
    /** Event fired for each message from someone else shown in the chat; param "messageContent". */
    public static final String EVENT_KEY_RECEIVE_MESSAGE = "eventReceiveMessage";
    public static final String EVENT_SUB_KEY_CONVERSATION_ID = "eventConversationID";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TUIMessageBean> loadedMessageList = new ArrayList<>();
    private final Map<V2TIMMessage, TUIMessageBean> sendingBeans = Collections.synchronizedMap(new IdentityHashMap<>());
    private ChatView chatView;
    private boolean quietLook;
    private ChatView.TypingListener typingListener;

    private final V2TIMAdvancedMsgListener messageListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            runOnMain(() -> onNewMessage(msg));
        }

        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            runOnMain(() -> onMessageModified(msg));
        }
    };

    /** The chat this presenter shows; null before it is set. */
    protected abstract ChatInfo getChatInfo();

    /** Starts following the IM store. */
    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);
    }

    /** Stops following the IM store. */
    public void removeListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener);
    }

    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    /** When set, opening or reading the chat does not mark its messages read. */
    public void setIs_quiet_look(boolean quietLook) {
        this.quietLook = quietLook;
    }

    /** The store carries no typing state of other users, so the listener is kept but not called. */
    public void setTypingListener(ChatView.TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    /** The shown messages, oldest first. */
    public List<TUIMessageBean> getLoadedMessageList() {
        return loadedMessageList;
    }

    /** Replaces the shown messages with the whole history of the chat and marks it read. */
    public void loadMessages() {
        ChatInfo info = getChatInfo();
        if (info == null || info.getId() == null) {
            return;
        }
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        // The whole history is read in one call here, unlike the kit's presenter, which loads a
        // chat's messages a page at a time as the user scrolls back.
        option.setCount(Integer.MAX_VALUE);
        if (info.getType() == ChatInfo.TYPE_GROUP) {
            option.setGroupID(info.getId());
        } else {
            option.setUserID(info.getId());
        }
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<TUIMessageBean> beans = new ArrayList<>();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    TUIMessageBean bean = ChatMessageParser.parsePresentMessage(messages.get(i));
                    if (bean != null) {
                        beans.add(bean);
                    }
                }
                runOnMain(() -> {
                    loadedMessageList.clear();
                    loadedMessageList.addAll(beans);
                    if (chatView != null) {
                        chatView.onMessagesChanged(true);
                    }
                    markRead();
                });
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "load messages failed, code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * Sends the message to this chat. It shows once stored; a message that cannot be sent shows
     * as failed and the send-error event is fired.
     */
    public void sendMessage(TUIMessageBean bean) {
        ChatInfo info = getChatInfo();
        if (bean == null || bean.getV2TIMMessage() == null || info == null) {
            return;
        }
        boolean group = info.getType() == ChatInfo.TYPE_GROUP;
        V2TIMMessage message = bean.getV2TIMMessage();
        // Unlike the kit, which lists an outgoing message at once in a sending state, this
        // presenter adds nothing to the list until the store reports the message or the send
        // fails.
        sendingBeans.put(message, bean);
        V2TIMManager.getMessageManager().sendMessage(message, group ? null : info.getId(), group ? info.getId() : null,
                0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        sendingBeans.remove(sent);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        sendingBeans.remove(message);
                        TUIChatLog.e(TAG, "send failed, code = " + code + ", desc = " + desc);
                        runOnMain(() -> {
                            if (!loadedMessageList.contains(bean)) {
                                loadedMessageList.add(bean);
                                if (chatView != null) {
                                    chatView.onMessagesChanged(true);
                                }
                            }
                            Map<String, Object> param = new HashMap<>();
                            param.put("errorCode", code);
                            param.put("errorMessage", desc);
                            TUICore.notifyEvent(EVENT_KEY_MESSAGE_SEND_ERROR, EVENT_SUB_KEY_MESSAGE_SEND_ERROR, param);
                        });
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
    }

    /** Whether a stored message belongs to this chat. */
    protected boolean belongsToChat(V2TIMMessage message) {
        ChatInfo info = getChatInfo();
        if (info == null || info.getId() == null) {
            return false;
        }
        if (info.getType() == ChatInfo.TYPE_GROUP) {
            return info.getId().equals(message.getGroupID());
        }
        return message.getGroupID() == null && info.getId().equals(message.getUserID());
    }

    private void onNewMessage(V2TIMMessage message) {
        if (!belongsToChat(message)) {
            return;
        }
        for (TUIMessageBean shown : loadedMessageList) {
            if (shown.getV2TIMMessage() == message) {
                return;
            }
        }
        TUIMessageBean bean = sendingBeans.remove(message);
        if (bean == null) {
            bean = ChatMessageParser.parsePresentMessage(message);
        }
        if (bean == null) {
            return;
        }
        loadedMessageList.add(bean);
        if (chatView != null) {
            chatView.onMessagesChanged(true);
        }
        ImNewMessageObservable.newInstance().newMessage(bean);
        if (!message.isSelf()) {
            Map<String, Object> param = new HashMap<>();
            param.put("messageContent", bean);
            TUICore.notifyEvent(EVENT_KEY_RECEIVE_MESSAGE, EVENT_SUB_KEY_CONVERSATION_ID, param);
        }
        markRead();
    }

    private void onMessageModified(V2TIMMessage message) {
        for (int i = 0; i < loadedMessageList.size(); i++) {
            TUIMessageBean shown = loadedMessageList.get(i);
            if (shown.getId() != null && shown.getId().equals(message.getMsgID())) {
                TUIMessageBean bean = ChatMessageParser.parsePresentMessage(message);
                if (bean != null) {
                    loadedMessageList.set(i, bean);
                    if (chatView != null) {
                        chatView.onMessagesChanged(false);
                    }
                }
                return;
            }
        }
    }

    /** Marks the chat read while it is shown, unless quiet look is on. */
    private void markRead() {
        ChatInfo info = getChatInfo();
        if (quietLook || chatView == null || info == null || info.getId() == null) {
            return;
        }
        String conversationID = (info.getType() == ChatInfo.TYPE_GROUP ? "group_" : "c2c_") + info.getId();
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID, 0, 0, null);
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
