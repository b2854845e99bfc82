// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

/**
 * Result of an IM call that reports its code together with the value; code 0 is success.
 */
public interface V2TIMCompleteCallback<T> {
    void onComplete(int code, String desc, T t);
}
