// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

/**
 * Offline push settings of a message. There is no push service here, so it carries nothing.
 */
public class V2TIMOfflinePushInfo {
}
