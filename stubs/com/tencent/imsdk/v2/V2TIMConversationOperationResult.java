// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

/**
 * One entry per conversation handled by V2TIMConversationManager.deleteConversationList.
 */
public class V2TIMConversationOperationResult {
    /**
     * This result has no fields, unlike the SDK's, which reports each conversation's ID and result
     * code.
     */
    V2TIMConversationOperationResult() {
    }
}
