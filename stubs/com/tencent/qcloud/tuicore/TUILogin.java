// Stand-in for the Tencent TUICore library (com.tencent.qcloud.tuicore), not the library itself.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * Login to the IM service cannot be had here: login succeeds locally and remembers the user
 * until logout. The user is also made the IM stand-in's logged-in user, whose conversations the
 * local message store shows.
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
        // The IM login gets a null callback and is not waited for, so callback succeeds at once
        // even if that login fails; the library reports the IM login's result.
        V2TIMManager.getInstance().login(userId, userSig, null);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void logout(TUICallback callback) {
        sdkAppId = 0;
        userId = null;
        userSig = null;
        V2TIMManager.getInstance().logout(null);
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
