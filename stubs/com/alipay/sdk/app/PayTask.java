// Stand-in for the Alipay SDK (com.alipay.sdk.app), not the SDK itself.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay payment cannot be had here: every order is answered at once as failed ("4000"), so
 * nothing is ever paid.
 */
public class PayTask {
    private static final String STATUS_FAILED = "4000";

    public PayTask(Activity activity) {
    }

    /**
     * Returns the result map the callers read: resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_FAILED);
        result.put("result", "");
        result.put("memo", "Alipay payment service is not available");
        return result;
    }
}
