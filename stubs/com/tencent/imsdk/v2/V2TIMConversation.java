// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

/**
 * A snapshot of one conversation of the logged-in user, as computed from the local store.
 * Ids are "c2c_" + the other user's id or "group_" + the group id.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final int type;
    private final String userID;
    private final String groupID;
    private final String showName;
    private final String faceUrl;
    private final int unreadCount;
    private final boolean pinned;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String conversationID, int type, String userID, String groupID, String showName,
                      String faceUrl, int unreadCount, boolean pinned, V2TIMMessage lastMessage) {
        this.conversationID = conversationID;
        this.type = type;
        this.userID = userID;
        this.groupID = groupID;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
        this.pinned = pinned;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return conversationID;
    }

    /** V2TIM_C2C or V2TIM_GROUP. */
    public int getType() {
        return type;
    }

    /** The other user of a one-to-one conversation, null for a group. */
    public String getUserID() {
        return userID;
    }

    /** The group of a group conversation, null for a one-to-one one. */
    public String getGroupID() {
        return groupID;
    }

    /** The name recorded for the user or group, else its id. */
    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** Messages from others after the last read mark. */
    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
