/*
 * Receives WeChat's answer to a pay request. onCreate and onNewIntent both pass the intent to an
 * IWXAPI built with APP_ID, which calls back onReq or onResp on this activity. onResp shows a
 * toast for a cancelled or failed payment, notifies the shared static listener, and closes the
 * activity. Intents the API does not handle, or that throw, close the activity at once. The
 * listener is static, so it outlives the screen that set it until another screen replaces it.
 */
package com.calvonex.petsns.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ldld.commonlib.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's pay callback entry. WeChat opens it with the answer to a pay request; a failed or
 * cancelled payment goes to the listener set by the paying screen, then it finishes. WeChat's OK
 * only means its own flow ended, so this entry never reports a payment as made: that is for the
 * server's order state to tell.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Static so the paying screen can set it before WeChat starts this activity. It stays set
     * until replaced, and nothing in this class ever calls onPaySuccess.
     */
    private static WXPayResultListener wxPayResultListener;

    private IWXAPI api;

    public interface WXPayResultListener {
        void onPaySuccess();

        void onPayError();
    }

    /**
     * The last screen to set a listener gets the result.
     */
    public static void setWXPayResultListener(WXPayResultListener listener) {
        wxPayResultListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must exist before handleIntent runs, because both onCreate and
        // onNewIntent use it.
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the newest callback when WeChat reuses a running
        // instance.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // An intent that does not come from WeChat has nothing to handle.
        try {
            // The call returns false for an intent without a WeChat message. Otherwise it
            // dispatches to onReq or onResp, and both of those finish the activity themselves.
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
        // Requests from WeChat are not served here; the activity only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are acted on. A response of any other type falls through to finish
        // without a toast or callback.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // Not reported as paid here; see the class comment.
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtil.showShortToast("已取消支付");
                    reportError();
                    break;
                // Every error code other than OK and user cancel is treated as a failure and
                // reported the same way.
                default:
                    ToastUtil.showShortToast("支付失败");
                    reportError();
                    break;
            }
        }
        // Finishes for every response, including OK, so the activity never lingers over the paying
        // screen.
        finish();
    }

    /**
     * Does nothing when no screen has set a listener, so a failure still shows its toast and
     * closes the activity.
     */
    private static void reportError() {
        if (wxPayResultListener != null) {
            wxPayResultListener.onPayError();
        }
    }
}
