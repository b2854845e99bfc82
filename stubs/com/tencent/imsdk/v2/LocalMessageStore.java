// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The messages, groups and per-user read/pin/delete marks of this process. It stands in for the
 * IM service: every user who logs in within the process sees the conversations computed from it.
 * All state is in memory and lives as long as the process.
 */
final class LocalMessageStore {
    static final String C2C_PREFIX = "c2c_";
    static final String GROUP_PREFIX = "group_";

    static final LocalMessageStore INSTANCE = new LocalMessageStore();

    private final List<V2TIMMessage> messages = new ArrayList<>();
    private long lastSeq;
    private final Map<String, Group> groups = new HashMap<>();
    private final Map<String, UserState> users = new HashMap<>();
    /** Name and face of a user ("c2c_" + id) or group ("group_" + id). */
    private final Map<String, String[]> profiles = new HashMap<>();

    private static final class Group {
        final Set<String> members = new LinkedHashSet<>();
        /** Members who may not send to the group. */
        final Set<String> muted = new HashSet<>();
    }

    private static final class UserState {
        final Map<String, Long> readSeq = new HashMap<>();
        /** The conversation is not listed until a message newer than this arrives. */
        final Map<String, Long> hiddenSeq = new HashMap<>();
        /** Messages up to this one are no longer shown to the user. */
        final Map<String, Long> clearedSeq = new HashMap<>();
        final Set<String> pinned = new HashSet<>();
    }

    /** Raised by store operations; carries the error code and text given to callbacks. */
    static final class StoreException extends Exception {
        final int code;

        StoreException(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    private LocalMessageStore() {
    }

    private UserState state(String user) {
        UserState state = users.get(user);
        if (state == null) {
            state = new UserState();
            users.put(user, state);
        }
        return state;
    }

    private static long mark(Map<String, Long> marks, String conversationID) {
        Long value = marks.get(conversationID);
        return value == null ? 0 : value;
    }

    /** The conversation of the message as seen by the user, or null when the user cannot see it. */
    private String conversationOf(V2TIMMessage message, String user) {
        if (message.groupID != null) {
            Group group = groups.get(message.groupID);
            return group != null && group.members.contains(user) ? GROUP_PREFIX + message.groupID : null;
        }
        if (user.equals(message.sender)) {
            return C2C_PREFIX + message.receiver;
        }
        if (user.equals(message.receiver)) {
            return C2C_PREFIX + message.sender;
        }
        return null;
    }

    synchronized boolean isVisibleTo(V2TIMMessage message, String user) {
        return user != null && message.seq > 0 && conversationOf(message, user) != null;
    }

    /**
     * Stores a message from the user to one receiver or one group. A group that is not known yet
     * is created with the sender as its first member.
     */
    synchronized void send(String user, V2TIMMessage message, String receiver, String groupID) throws StoreException {
        boolean toUser = receiver != null && !receiver.isEmpty();
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (toUser == toGroup) {
            throw new StoreException(V2TIMManager.ERR_INVALID_PARAMETERS, "exactly one of receiver and groupID must be given");
        }
        if (message.seq > 0) {
            throw new StoreException(V2TIMManager.ERR_INVALID_PARAMETERS, "message was already sent");
        }
        if (toGroup) {
            Group group = groups.get(groupID);
            if (group == null) {
                group = new Group();
                group.members.add(user);
                groups.put(groupID, group);
            } else if (!group.members.contains(user)) {
                throw new StoreException(V2TIMManager.ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
            } else if (group.muted.contains(user)) {
                throw new StoreException(V2TIMManager.ERR_MUTED, "muted in group " + groupID);
            }
        }
        message.seq = ++lastSeq;
        message.setMsgID("local-" + message.seq);
        message.sender = user;
        message.receiver = toUser ? receiver : null;
        message.groupID = toGroup ? groupID : null;
        message.timestamp = System.currentTimeMillis() / 1000;
        String[] profile = profiles.get(C2C_PREFIX + user);
        if (profile != null) {
            message.nickName = profile[0];
            message.faceUrl = profile[1];
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        messages.add(message);
        // What one sends is read by oneself.
        state(user).readSeq.put(conversationOf(message, user), message.seq);
    }

    /** Newest first, older than lastMsg when given. */
    synchronized List<V2TIMMessage> history(String user, String conversationID, V2TIMMessage lastMsg, int count) throws StoreException {
        if (conversationID.startsWith(GROUP_PREFIX)) {
            Group group = groups.get(conversationID.substring(GROUP_PREFIX.length()));
            if (group != null && !group.members.contains(user)) {
                throw new StoreException(V2TIMManager.ERR_NOT_GROUP_MEMBER, "not a member of " + conversationID);
            }
        }
        long cleared = mark(state(user).clearedSeq, conversationID);
        long before = lastMsg != null && lastMsg.seq > 0 ? lastMsg.seq : Long.MAX_VALUE;
        List<V2TIMMessage> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
            V2TIMMessage message = messages.get(i);
            if (message.seq >= before || message.seq <= cleared) {
                continue;
            }
            if (conversationID.equals(conversationOf(message, user))) {
                result.add(message);
            }
        }
        return result;
    }

    /** Takes the content of the given message into the stored message with the same id. */
    synchronized V2TIMMessage modify(String user, V2TIMMessage changed) throws StoreException {
        String msgID = changed.getMsgID();
        for (V2TIMMessage message : messages) {
            if (msgID != null && msgID.equals(message.getMsgID())) {
                if (conversationOf(message, user) == null) {
                    throw new StoreException(V2TIMManager.ERR_NOT_FOUND, "message not found: " + msgID);
                }
                if (message != changed) {
                    message.copyContentFrom(changed);
                }
                return message;
            }
        }
        throw new StoreException(V2TIMManager.ERR_NOT_FOUND, "message not found: " + msgID);
    }

    /** The user's listed conversations: pinned ones first, then the latest message first. */
    synchronized List<V2TIMConversation> conversations(String user) {
        UserState state = state(user);
        Map<String, V2TIMMessage> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        for (V2TIMMessage message : messages) {
            String id = conversationOf(message, user);
            if (id == null || message.seq <= mark(state.clearedSeq, id)) {
                continue;
            }
            last.put(id, message);
            if (!user.equals(message.sender) && message.seq > mark(state.readSeq, id)) {
                Integer count = unread.get(id);
                unread.put(id, count == null ? 1 : count + 1);
            }
        }
        List<V2TIMConversation> result = new ArrayList<>();
        for (Map.Entry<String, V2TIMMessage> entry : last.entrySet()) {
            String id = entry.getKey();
            V2TIMMessage message = entry.getValue();
            if (message.seq <= mark(state.hiddenSeq, id)) {
                continue;
            }
            Integer count = unread.get(id);
            result.add(snapshot(state, id, message, count == null ? 0 : count));
        }
        Collections.sort(result, (a, b) -> {
            if (a.isPinned() != b.isPinned()) {
                return a.isPinned() ? -1 : 1;
            }
            return Long.compare(b.getLastMessage().seq, a.getLastMessage().seq);
        });
        return result;
    }

    private V2TIMConversation snapshot(UserState state, String id, V2TIMMessage last, int unread) {
        String[] profile = profiles.get(id);
        boolean group = id.startsWith(GROUP_PREFIX);
        String target = id.substring(group ? GROUP_PREFIX.length() : C2C_PREFIX.length());
        String name = profile != null && profile[0] != null && !profile[0].isEmpty() ? profile[0] : target;
        String face = profile != null ? profile[1] : null;
        return new V2TIMConversation(id, group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C,
                group ? null : target, group ? target : null, name, face, unread, state.pinned.contains(id), last);
    }

    private long latestSeq(String user, String conversationID) {
        long latest = 0;
        for (V2TIMMessage message : messages) {
            if (conversationID.equals(conversationOf(message, user))) {
                latest = message.seq;
            }
        }
        return latest;
    }

    synchronized void markRead(String user, String conversationID) {
        state(user).readSeq.put(conversationID, latestSeq(user, conversationID));
    }

    synchronized void pin(String user, String conversationID, boolean pinned) {
        if (pinned) {
            state(user).pinned.add(conversationID);
        } else {
            state(user).pinned.remove(conversationID);
        }
    }

    /** Unlists the conversation until a new message comes; with clearMessages its history goes too. */
    synchronized void delete(String user, String conversationID, boolean clearMessages) {
        UserState state = state(user);
        long latest = latestSeq(user, conversationID);
        state.hiddenSeq.put(conversationID, latest);
        state.readSeq.put(conversationID, latest);
        if (clearMessages) {
            state.clearedSeq.put(conversationID, latest);
        }
    }

    synchronized void joinGroup(String user, String groupID) {
        Group group = groups.get(groupID);
        if (group == null) {
            group = new Group();
            groups.put(groupID, group);
        }
        group.members.add(user);
    }

    synchronized void quitGroup(String user, String groupID) throws StoreException {
        Group group = groups.get(groupID);
        if (group == null || !group.members.contains(user)) {
            throw new StoreException(V2TIMManager.ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
        }
        group.members.remove(user);
        group.muted.remove(user);
    }

    /** Mutes or unmutes a member of a known group. */
    synchronized void mute(String user, String groupID, boolean muted) throws StoreException {
        Group group = groups.get(groupID);
        if (group == null || !group.members.contains(user)) {
            throw new StoreException(V2TIMManager.ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
        }
        if (muted) {
            group.muted.add(user);
        } else {
            group.muted.remove(user);
        }
    }

    /** Removes the group with all its messages. */
    synchronized void dismissGroup(String groupID) throws StoreException {
        if (groups.remove(groupID) == null) {
            throw new StoreException(V2TIMManager.ERR_NOT_FOUND, "group not found: " + groupID);
        }
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (groupID.equals(messages.get(i).groupID)) {
                messages.remove(i);
            }
        }
    }

    synchronized void setProfile(String conversationID, String name, String faceUrl) {
        profiles.put(conversationID, new String[]{name, faceUrl});
    }

    synchronized String profileName(String conversationID) {
        return profiles.containsKey(conversationID) ? profiles.get(conversationID)[0] : null;
    }

    /** The listed conversation with this id, or null. */
    synchronized V2TIMConversation conversation(String user, String conversationID) {
        for (V2TIMConversation conversation : conversations(user)) {
            if (conversation.getConversationID().equals(conversationID)) {
                return conversation;
            }
        }
        return null;
    }
}
