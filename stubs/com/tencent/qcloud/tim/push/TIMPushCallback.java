// Stand-in for the Tencent push library (com.tencent.qcloud.tim.push), not the library itself.
package com.tencent.qcloud.tim.push;

/**
 * Result of a push call. Callers override what they need.
 */
public class TIMPushCallback {
    public void onSuccess(Object data) {
    }
}
