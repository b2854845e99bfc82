// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point of the IM stand-in. There is no IM service: messages, conversations and groups are
 * kept by a store inside this process (see V2TIMMessageManager and V2TIMConversationManager), and
 * every callback runs at once on the caller's thread.
 */
public class V2TIMManager {
    /** The call needs a logged-in user. */
    public static final int ERR_NOT_LOGGED_IN = 1;
    /**
     * The SDK reports errors with its own codes, such as 6014 for a call made before login. Codes
     * 1 to 5 exist only in this stub.
     */
    public static final int ERR_INVALID_PARAMETERS = 2;
    /** No such message, conversation or group in the store. */
    public static final int ERR_NOT_FOUND = 3;
    public static final int ERR_NOT_GROUP_MEMBER = 4;
    /** The group's owner or an admin muted the sender. */
    public static final int ERR_MUTED = 5;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private final CopyOnWriteArrayList<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private volatile String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null) {
            sdkListeners.addIfAbsent(listener);
        }
    }

    /**
     * Makes userID the user whose conversations the store shows. The signature is not checked.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        loginUser = userID;
        CONVERSATION_MANAGER.notifyChanged(null);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        CONVERSATION_MANAGER.notifyChanged(null);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The logged-in user, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    /**
     * Sends a text message to one user.
     *
     * @return the id of the stored message, or null when sending failed
     */
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = MESSAGE_MANAGER.createTextMessage(text);
        MESSAGE_MANAGER.sendMessage(message, userID, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                if (callback != null) {
                    callback.onSuccess(sent);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        return message.getMsgID();
    }

    /**
     * Adds the logged-in user to the group; a group not known yet is created. Joining a group one
     * is already in succeeds. The join message is not kept.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (groupID == null || groupID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        // The SDK fails when the group does not exist; this stub creates it instead.
        LocalMessageStore.INSTANCE.joinGroup(user, groupID);
        CONVERSATION_MANAGER.notifyChanged(LocalMessageStore.GROUP_PREFIX + groupID);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Removes the logged-in user from the group; the group's conversation is no longer listed for
     * this user.
     */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        try {
            LocalMessageStore.INSTANCE.quitGroup(user, groupID);
        } catch (LocalMessageStore.StoreException e) {
            fail(callback, e.code, e.getMessage());
            return;
        }
        LocalImServer.quitted(groupID, user);
        CONVERSATION_MANAGER.notifyChanged(null);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Deletes the group and all its messages. The app asks the backend to destroy the group first,
     * so ownership is not checked again here.
     */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        try {
            LocalMessageStore.INSTANCE.dismissGroup(groupID);
        } catch (LocalMessageStore.StoreException e) {
            fail(callback, e.code, e.getMessage());
            return;
        }
        CONVERSATION_MANAGER.notifyChanged(null);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }
}
