package com.calvonex.petsns.module.chat.noticeSystem;

import com.calvonex.petsns.module.chat.details.ChatDetailFragment;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.Map;

/**
 * 消息发送失败的通知：registered by ChatDetailFragment for the chat kit's send-error event, it
 * hands the error code and message ("errorCode", "errorMessage") to the fragment's handleError.
 */
public class MessageSendErrorNotification implements ITUINotification {

    private final ChatDetailFragment fragment;

    public MessageSendErrorNotification(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
        // The fragment needs its activity to show the error.
        if (param == null || !fragment.isAdded()) {
            return;
        }
        Object code = param.get("errorCode");
        Object message = param.get("errorMessage");
        fragment.handleError(code instanceof Integer ? (Integer) code : 0, message == null ? "" : message.toString());
    }
}
