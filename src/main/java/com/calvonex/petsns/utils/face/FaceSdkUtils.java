/*
 * Runs one face-verification session through WbCloudFaceVerifySdk and reduces its outcome to a
 * single onSuccess or onError call on the supplied callback. start packs the identity, signing and
 * token values into an InputData, and puts that into a Bundle along with fixed UI and behaviour
 * options. It then calls initSdk, and the verification screen is launched only from the
 * login-success listener. The result listener reports success only when the SDK reports success
 * and the similarity score parses to a number above 60. Every path through both listeners releases
 * the SDK instance.
 */
package com.calvonex.petsns.utils.face;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.calvonex.petsns.utils.PostUrlCallBack;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

public class FaceSdkUtils {

    private static String TAG = "FaceSdkUtils";
    public static void start(final Context mContext, String accountName, String idCard, String nonce, String sigh, String h5faceidToken, String userId, String orderId, String compareType, final PostUrlCallBack callBack){
        // TextUtils.isEmpty covers both null and "", so either one is replaced by a fixed constant
        // before it goes into InputData.
        if (TextUtils.isEmpty(orderId)){
            orderId = "YOUR_FACE_APP_ID";
        }
        Bundle bundle = new Bundle();
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                accountName,
                idCard,
                orderId,
                "1.0.0",//版本号
                nonce,
                sigh,
                h5faceidToken,
                FaceVerifyStatus.Mode.GRADE,//模式
                userId
        );
        //设置需要传递给sdk的参数
        bundle.putSerializable("inputData", inputData);
        bundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");//H5语言设置
        bundle.putString("colorMode", "black");//整体主题配色
        bundle.putString("customerTipsInUpload", "已提交审核，请等待结果");//设置上传状态文案提示
        bundle.putInt("uiType", 1);
        // compareType is passed through unchecked, so the caller must supply a value the SDK
        // accepts.
        bundle.putString("compareType", compareType);
        bundle.putBoolean("videoUpload", false);
        bundle.putBoolean("videoCheck", false);
        bundle.putBoolean("playVoice", true);//是否开启语音播放,true打开  false关闭


        // Verification is started only inside onLoginSuccess, so the SDK is never launched without
        // a successful login. mContext is captured here for that later call.
        WbCloudFaceVerifySdk.getInstance().initSdk(mContext, bundle,  new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {

                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(mContext, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        if(result != null){
                            Log.d(TAG, "result: "+result.toString());
                            if(result.isSuccess()){
                                Log.d(TAG, "刷脸成功！");
                                // A successful result is not enough on its own: the similarity
                                // string must differ from the SDK's empty-score text and parse to
                                // a number strictly above 60. For example, "72.5" calls onSuccess,
                                // while "60" goes to onError because the comparison is strict.
                                if(!TextUtils.equals(result.getSimilarity(), "分数为空")){
                                    if (Double.valueOf(result.getSimilarity()) > 60){
                                        callBack.onSuccess();
                                    }else {
                                        Log.d(TAG, "刷脸失败！分数小于60");
                                        callBack.onError();
                                    }
                                }else {
                                    Log.d(TAG, "刷脸失败！分数为空");
                                    callBack.onError();
                                }
                            }else {
                                Log.d(TAG, "刷脸失败！isSuccess = false");
                                callBack.onError();
                            }
                        }else {
                            Log.d(TAG, "刷脸失败！result = null");
                            callBack.onError();
                        }
                        // Release runs after the callback on every branch of onFinish, including a
                        // null result.
                        WbCloudFaceVerifySdk.getInstance().release();
                    }
                });
            }
            @Override
            public void onLoginFailed(WbFaceError error) {
                Log.d(TAG, "登录失败！");
                // Here the SDK is released before onError runs, which is the reverse of the order
                // used in onFinish.
                WbCloudFaceVerifySdk.getInstance().release();
                callBack.onError();
            }
        });

    }
}
