// Stand-in for the Tencent TUICore library (com.tencent.qcloud.tuicore), not the library itself.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * Login to the IM service cannot be had here: login succeeds locally and remembers the user
 * until logout.
 */
public class TUILogin {
    private static int sdkAppId;
    private static String userId;
    private static String userSig;

    private TUILogin() {
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        TUILogin.sdkAppId = sdkAppId;
        TUILogin.userId = userId;
        TUILogin.userSig = userSig;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void logout(TUICallback callback) {
        sdkAppId = 0;
        userId = null;
        userSig = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getUserSig() {
        return userSig;
    }
}
