// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

/**
 * A read receipt. No other device reads messages here, so none is ever reported.
 */
public class V2TIMMessageReceipt {
}
