// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

/**
 * Offline push has no service here; it only keeps whether the app reported itself in front.
 */
public class V2TIMOfflinePushManager {
    private boolean foreground;

    V2TIMOfflinePushManager() {
    }

    public void doForeground(V2TIMCallback callback) {
        foreground = true;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
