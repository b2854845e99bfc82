// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Told when the logged-in user's conversation list changed (a message, read, pin, delete or
 * group change).
 */
public abstract class V2TIMConversationListener {
    /**
     * @param conversationList the conversations that changed and are still listed; empty when
     *                         conversations were only removed
     */
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
