/*
 * WeChat opens this screen with its results. onCreate and onNewIntent create or reuse the IWXAPI
 * and pass the intent to it, and it calls back onReq or onResp. Only sign-in responses do further
 * work: the code goes to a background thread that makes two HTTP calls, while the activity itself
 * finishes at once. The outcome reaches the static listener on the main thread, so a screen must
 * register before starting a sign-in and keeps receiving results until another screen replaces it.
 */
package com.calvonex.petsns.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ldld.commonlib.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat's callback entry. WeChat opens it with the answer to a request sent through
 * WeChatShareUtils; it handles that answer and finishes at once. A granted sign-in code is
 * traded at WeChat's OAuth service for the user's unionid, nickname and avatar, which go to the
 * listener set by the screen that asked (login or account security).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /**
     * This static listener outlives the activity and is never cleared here. It is read on the main
     * thread when a sign-in completes.
     */
    private static WXLoginResultListener wxLoginResultListener;

    private IWXAPI api;

    public interface WXLoginResultListener {
        void onLoginSuccess(String unionid, String nickname, String headimgurl);
    }

    /**
     * The last screen to set a listener gets the result.
     */
    public static void setWXLoginResultListener(WXLoginResultListener listener) {
        wxLoginResultListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object registers the handler for this instance's intents; it is created again
        // for every onCreate.
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // An intent that does not come from WeChat has nothing to handle.
        try {
            // handleIntent returns false for intents it does not recognise. The catch also
            // finishes the screen when parsing throws.
            if (!api.handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            Log.e(TAG, "handleIntent", e);
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types, such as shares, skip this switch and only finish.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The cast is safe because the type check guarantees a SendAuth response. The
                    // code is exchanged off the main thread.
                    fetchUserInfo(((SendAuth.Resp) resp).code);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtil.showShortToast("已取消微信登录");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtil.showShortToast("微信授权被拒绝");
                    break;
                default:
                    ToastUtil.showShortToast("微信登录失败");
                    break;
            }
        }
        // The screen finishes immediately for every response. fetchUserInfo is static and holds no
        // reference to this activity, so it keeps running afterwards.
        finish();
    }

    /**
     * Code to access token, then token to user info, off the main thread. The listener is called
     * on the main thread; any failure shows a toast instead.
     */
    private static void fetchUserInfo(String code) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                OkHttpClient client = new OkHttpClient();
                // The first call exchanges the code for a token object. A missing access_token or
                // openid makes getString throw, which ends in the failure toast.
                JSONObject token = getJson(client, HttpUrl.get("https://api.weixin.qq.com/sns/oauth2/access_token").newBuilder()
                        .addQueryParameter("appid", APP_ID)
                        .addQueryParameter("secret", APP_SECRET)
                        .addQueryParameter("code", code)
                        .addQueryParameter("grant_type", "authorization_code")
                        .build());
                JSONObject user = getJson(client, HttpUrl.get("https://api.weixin.qq.com/sns/userinfo").newBuilder()
                        .addQueryParameter("access_token", token.getString("access_token"))
                        .addQueryParameter("openid", token.getString("openid"))
                        .build());
                // unionid is required, so getString throws when it is absent. nickname and
                // headimgurl fall back to empty strings through optString.
                String unionid = user.getString("unionid");
                String nickname = user.optString("nickname");
                String headimgurl = user.optString("headimgurl");
                // The listener is read at posting time on the main thread, so whichever screen
                // registered last receives the result.
                main.post(() -> {
                    if (wxLoginResultListener != null) {
                        wxLoginResultListener.onLoginSuccess(unionid, nickname, headimgurl);
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "WeChat user info", e);
                // Network, HTTP, JSON and WeChat error responses all end in the same toast, and
                // the listener is not called.
                main.post(() -> ToastUtil.showShortToast("微信登录失败"));
            }
        }).start();
    }

    private static JSONObject getJson(OkHttpClient client, HttpUrl url) throws Exception {
        // try-with-resources closes the response, and with it the body, on every path.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // A body that is not a JSON object makes the JSONObject constructor throw, which
            // counts as a failure.
            JSONObject json = new JSONObject(response.body().string());
            // WeChat answers errors as JSON with an errcode.
            if (json.has("errcode") && json.optInt("errcode") != 0) {
                throw new IllegalStateException(json.toString());
            }
            return json;
        }
    }
}
