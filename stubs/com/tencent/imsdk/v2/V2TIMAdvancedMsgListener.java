// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Message events of the local store. Listeners override only what they need.
 */
public abstract class V2TIMAdvancedMsgListener {
    /**
     * A message was stored in one of the logged-in user's conversations, whoever sent it.
     */
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    /**
     * A stored message was changed with V2TIMMessageManager.modifyMessage.
     */
    public void onRecvMessageModified(V2TIMMessage msg) {
    }

    /** Never called: messages are not revoked here. */
    public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
    }

    /** Never called: messages are not pinned here. */
    public void onGroupMessagePinned(String groupID, V2TIMMessage message, boolean isPinned, V2TIMGroupMemberInfo opUser) {
    }

    /** Never called: no other device sends read receipts here. */
    public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {
    }
}
