// Stand-in for the Tencent face verification SDK (com.tencent.cloud.huiyansdkface), not the SDK itself.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

/**
 * Face verification is a remote service this build cannot reach: login always fails with
 * "verification unavailable", and a verification, if started, always ends unsuccessful.
 * Answers arrive on the main thread.
 */
public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private static final String UNAVAILABLE = "face verification unavailable";

    private final Handler main = new Handler(Looper.getMainLooper());

    /** The parameters of one verification, passed in the init bundle. */
    public static class InputData implements Serializable {
        public final String accountName;
        public final String idCard;
        public final String orderId;
        public final String version;
        public final String nonce;
        public final String sign;
        public final String faceToken;
        public final FaceVerifyStatus.Mode mode;
        public final String userId;

        public InputData(String accountName, String idCard, String orderId, String version, String nonce,
                         String sign, String faceToken, FaceVerifyStatus.Mode mode, String userId) {
            this.accountName = accountName;
            this.idCard = idCard;
            this.orderId = orderId;
            this.version = version;
            this.nonce = nonce;
            this.sign = sign;
            this.faceToken = faceToken;
            this.mode = mode;
            this.userId = userId;
        }
    }

    private WbCloudFaceVerifySdk() {
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        main.post(() -> listener.onLoginFailed(new WbFaceError("-1", UNAVAILABLE)));
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        main.post(() -> listener.onFinish(new WbFaceVerifyResult(false, null, new WbFaceError("-1", UNAVAILABLE))));
    }

    public void release() {
    }
}
