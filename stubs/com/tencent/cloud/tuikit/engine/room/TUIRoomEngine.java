// Stand-in for the Tencent room engine (com.tencent.cloud.tuikit.engine), not the engine itself.
package com.tencent.cloud.tuikit.engine.room;

import android.content.Context;

/**
 * The room service cannot be had here: login succeeds locally and remembers the user.
 */
public class TUIRoomEngine {
    private static int sdkAppId;
    private static String userId;
    private static String userSig;

    private TUIRoomEngine() {
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUIRoomDefine.ActionCallback callback) {
        TUIRoomEngine.sdkAppId = sdkAppId;
        TUIRoomEngine.userId = userId;
        TUIRoomEngine.userSig = userSig;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
