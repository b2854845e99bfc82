// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

/**
 * A group member who pinned a message. Messages are never pinned here.
 */
public class V2TIMGroupMemberInfo {
}
