// Stand-in for the IM service's server-side API (what the app's backend calls), not part of the SDK.
package com.tencent.imsdk.v2;

import java.util.function.BiConsumer;

/**
 * What the app's backend does to the IM service from its side: it sets up the IM group of a group
 * it keeps, adds and removes members, mutes them, and sends messages in a user's name (system
 * notices, or another user's messages in a test). It also tells the backend when a user leaves a
 * group in the app. It works on the IM store of this process, so it reaches the app only when
 * the stub backend runs in the app's process.
 */
public final class LocalImServer {
    private static volatile BiConsumer<String, String> quitListener;

    private LocalImServer() {
    }

    /** Makes the user a member of the group; the group is made when it is not known yet. */
    public static void addMember(String groupID, String userID) {
        LocalMessageStore.INSTANCE.joinGroup(userID, groupID);
        V2TIMManager.getConversationManager().notifyChanged(null);
    }

    /** Removes the user from the group; nothing happens when the user is no member. */
    public static void removeMember(String groupID, String userID) {
        try {
            LocalMessageStore.INSTANCE.quitGroup(userID, groupID);
        } catch (LocalMessageStore.StoreException e) {
            return;
        }
        V2TIMManager.getConversationManager().notifyChanged(null);
    }

    /** Mutes or unmutes a member; false when the user is no member of the group. */
    public static boolean mute(String groupID, String userID, boolean muted) {
        try {
            LocalMessageStore.INSTANCE.mute(userID, groupID, muted);
            return true;
        } catch (LocalMessageStore.StoreException e) {
            return false;
        }
    }

    /** The user's name and face, as conversations and senders show them. */
    public static void setUserProfile(String userID, String name, String faceUrl) {
        LocalMessageStore.INSTANCE.setProfile(LocalMessageStore.C2C_PREFIX + userID, name, faceUrl);
    }

    /** The group's name and face, as the conversation list shows them. */
    public static void setGroupProfile(String groupID, String name, String faceUrl) {
        LocalMessageStore.INSTANCE.setProfile(LocalMessageStore.GROUP_PREFIX + groupID, name, faceUrl);
    }

    /** Sends a text from fromUser to toUser; the id of the stored message, or null. */
    public static String sendText(String fromUser, String toUser, String text) {
        return V2TIMManager.getMessageManager().sendAs(fromUser, V2TIMMessage.text(text), toUser, null, null);
    }

    /** Sends a custom message (the app's JSON payload) from fromUser to toUser or to groupID. */
    public static String sendCustom(String fromUser, String toUser, String groupID, String data, String description) {
        V2TIMMessage message = V2TIMMessage.custom(data.getBytes(), description, description == null ? null : description.getBytes());
        return V2TIMManager.getMessageManager().sendAs(fromUser, message, toUser, groupID, null);
    }

    /** Sends a text from fromUser to the group. */
    public static String sendGroupText(String fromUser, String groupID, String text) {
        return V2TIMManager.getMessageManager().sendAs(fromUser, V2TIMMessage.text(text), null, groupID, null);
    }

    /** Told (group id, user id) each time a user leaves a group in the app. */
    public static void setQuitListener(BiConsumer<String, String> listener) {
        quitListener = listener;
    }

    static void quitted(String groupID, String userID) {
        BiConsumer<String, String> listener = quitListener;
        if (listener != null) {
            listener.accept(groupID, userID);
        }
    }
}
