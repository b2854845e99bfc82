// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The logged-in user's conversations, computed from the local store: every one-to-one partner
 * and every group of the user that has messages. Ids are "c2c_" + user id or "group_" + group id.
 */
public class V2TIMConversationManager {
    private final CopyOnWriteArrayList<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /**
     * One page of conversations, pinned ones first, then the latest message first.
     *
     * @param nextSeq 0 for the first page, else the value the previous page returned
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = LocalMessageStore.INSTANCE.conversations(user);
        // nextSeq is used here as a plain index into the sorted list, whereas the SDK treats it as
        // its own cursor. With 25 conversations and count 10, the pages end at 10, 20 and 25, and
        // only the last is finished.
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
        List<V2TIMConversation> page = new ArrayList<>(all.subList(from, to));
        callback.onSuccess(new V2TIMConversationResult(to, to >= all.size(), page));
    }

    /**
     * Pins or unpins a conversation for the logged-in user. The id must start with "c2c_" or
     * "group_"; the mark is kept even before the conversation has messages.
     */
    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!isConversationID(conversationID)) {
            fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "bad conversation id: " + conversationID);
            return;
        }
        LocalMessageStore.INSTANCE.pin(user, conversationID, isPinned);
        notifyChanged(conversationID);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Marks every message of the conversation read for the logged-in user. The time and sequence
     * limits are not used: all messages up to now are marked.
     */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!isConversationID(conversationID)) {
            fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "bad conversation id: " + conversationID);
            return;
        }
        LocalMessageStore.INSTANCE.markRead(user, conversationID);
        notifyChanged(conversationID);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Removes the conversations from the logged-in user's list until a new message comes; with
     * clearMessage their messages are no longer shown to this user either.
     */
    public void deleteConversationList(List<String> conversationIDList, boolean clearMessage,
                                       V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        for (String conversationID : conversationIDList) {
            if (isConversationID(conversationID)) {
                LocalMessageStore.INSTANCE.delete(user, conversationID, clearMessage);
                results.add(new V2TIMConversationOperationResult());
            }
        }
        notifyChanged(null);
        callback.onSuccess(results);
    }

    /**
     * Records the name and face shown for a user ("c2c_" + id) or group ("group_" + id). The
     * chat screens record what they were opened with, as no profile service exists here.
     */
    public void setConversationProfile(String conversationID, String showName, String faceUrl) {
        if (isConversationID(conversationID)) {
            LocalMessageStore.INSTANCE.setProfile(conversationID, showName, faceUrl);
        }
    }

    /** The name recorded for a user ("c2c_" + id) or group ("group_" + id), or null. */
    public String getConversationShowName(String conversationID) {
        return LocalMessageStore.INSTANCE.profileName(conversationID);
    }

    /** Tells the listeners; conversationID names the changed conversation, null when several changed. */
    void notifyChanged(String conversationID) {
        if (listeners.isEmpty()) {
            return;
        }
        String user = V2TIMManager.getInstance().getLoginUser();
        List<V2TIMConversation> changed;
        if (user == null) {
            changed = Collections.emptyList();
        } else if (conversationID == null) {
            changed = LocalMessageStore.INSTANCE.conversations(user);
        } else {
            V2TIMConversation conversation = LocalMessageStore.INSTANCE.conversation(user, conversationID);
            changed = conversation == null ? Collections.emptyList() : Collections.singletonList(conversation);
        }
        for (V2TIMConversationListener listener : listeners) {
            listener.onConversationChanged(changed);
        }
    }

    private static boolean isConversationID(String conversationID) {
        return conversationID != null
                && (conversationID.length() > LocalMessageStore.C2C_PREFIX.length() && conversationID.startsWith(LocalMessageStore.C2C_PREFIX)
                || conversationID.length() > LocalMessageStore.GROUP_PREFIX.length() && conversationID.startsWith(LocalMessageStore.GROUP_PREFIX));
    }

    private static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }
}
