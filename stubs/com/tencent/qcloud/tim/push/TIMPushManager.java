// Stand-in for the Tencent push library (com.tencent.qcloud.tim.push), not the library itself.
package com.tencent.qcloud.tim.push;

import android.content.Context;

/**
 * There is no push service here: registration is kept locally and reported as done, with no
 * device token.
 */
public class TIMPushManager {
    private static final TIMPushManager INSTANCE = new TIMPushManager();

    private boolean autoRegister = true;
    private boolean registered;

    private TIMPushManager() {
    }

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    public void disableAutoRegisterPush() {
        // Only clears a flag nothing here reads; the library then stops registering push by itself
        // at login.
        autoRegister = false;
    }

    public void registerPush(Context context, TIMPushCallback callback) {
        registered = true;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
