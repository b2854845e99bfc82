// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Makes, sends, reads and changes messages of the local store. A sent message is stored in its
 * conversation at once; then every V2TIMAdvancedMsgListener is told (onRecvNewMessage), the
 * conversation listeners are told, and last the send callback.
 */
public class V2TIMMessageManager {
    private final CopyOnWriteArrayList<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return V2TIMMessage.text(text);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return V2TIMMessage.custom(data, description, extension);
    }

    /** An image message for a local picture file. */
    public V2TIMMessage createImageMessage(String imagePath) {
        return V2TIMMessage.image(imagePath);
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        return V2TIMMessage.location(desc, longitude, latitude);
    }

    /**
     * Stores the message from the logged-in user to receiver (one-to-one) or groupID (group);
     * exactly one of them must be given. Priority, online-only and push settings have no effect
     * here.
     *
     * @return the id of the stored message, or null when sending failed
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // Everything here runs on the caller's thread before sendMessage returns, so the
        // callback's onSuccess or onError comes before the returned id, whereas the SDK returns
        // the id at once and reports the result later, asynchronously.
        return sendAs(V2TIMManager.getInstance().getLoginUser(), message, receiver, groupID, callback);
    }

    /** Stores the message as sent by user (the logged-in one, or another for LocalImServer). */
    String sendAs(String user, V2TIMMessage message, String receiver, String groupID, V2TIMSendCallback<V2TIMMessage> callback) {
        if (message == null) {
            fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "message is null");
            return null;
        }
        if (user == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        try {
            LocalMessageStore.INSTANCE.send(user, message, receiver, groupID);
        } catch (LocalMessageStore.StoreException e) {
            if (message.seq == 0) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            }
            fail(callback, e.code, e.getMessage());
            return null;
        }
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(message);
        }
        V2TIMManager.getConversationManager().notifyChanged(
                groupID != null && !groupID.isEmpty() ? LocalMessageStore.GROUP_PREFIX + groupID
                        : LocalMessageStore.C2C_PREFIX + receiver);
        if (callback != null) {
            callback.onSuccess(message);
        }
        return message.getMsgID();
    }

    /**
     * Messages of the one-to-one conversation with option's userID, or of option's groupID,
     * newest first, at most option's count, older than option's lastMsg when set. Local and
     * cloud reads are the same here.
     */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String conversationID;
        if (option.getGroupID() != null && !option.getGroupID().isEmpty()) {
            conversationID = LocalMessageStore.GROUP_PREFIX + option.getGroupID();
        } else if (option.getUserID() != null && !option.getUserID().isEmpty()) {
            conversationID = LocalMessageStore.C2C_PREFIX + option.getUserID();
        } else {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "userID or groupID must be given");
            return;
        }
        List<V2TIMMessage> result;
        try {
            result = LocalMessageStore.INSTANCE.history(user, conversationID, option.getLastMsg(), option.getCount());
        } catch (LocalMessageStore.StoreException e) {
            callback.onError(e.code, e.getMessage());
            return;
        }
        callback.onSuccess(result);
    }

    /**
     * Keeps the changed content of a sent message (found by its id) and tells the listeners.
     */
    public void modifyMessage(V2TIMMessage message, V2TIMCompleteCallback<V2TIMMessage> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            complete(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in", message);
            return;
        }
        V2TIMMessage stored;
        try {
            stored = LocalMessageStore.INSTANCE.modify(user, message);
        } catch (LocalMessageStore.StoreException e) {
            complete(callback, e.code, e.getMessage(), message);
            return;
        }
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvMessageModified(stored);
        }
        V2TIMManager.getConversationManager().notifyChanged(null);
        complete(callback, 0, "", stored);
    }

    private static void complete(V2TIMCompleteCallback<V2TIMMessage> callback, int code, String desc, V2TIMMessage message) {
        if (callback != null) {
            callback.onComplete(code, desc, message);
        }
    }

    private static void fail(V2TIMSendCallback<V2TIMMessage> callback, int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }
}
