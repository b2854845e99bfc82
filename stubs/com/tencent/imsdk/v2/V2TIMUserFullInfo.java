// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

/**
 * Profile of the user who revoked a message. Messages are never revoked here.
 */
public class V2TIMUserFullInfo {
}
