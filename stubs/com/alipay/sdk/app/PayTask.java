// Stand-in for the Alipay SDK (com.alipay.sdk.app), not the SDK itself.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay payment cannot be had here: every order is answered at once as failed ("4000"), so
 * nothing is ever paid. Only a test may ask, with payNextOrderForTest, that the next order be
 * answered as paid ("9000"); no backend is told of it, so nothing is credited.
 */
public class PayTask {
    private static final String STATUS_FAILED = "4000";
    private static final String STATUS_PAID = "9000";
    private static boolean payNext;
    private static String lastOrder;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next order is answered as paid. */
    public static synchronized void payNextOrderForTest() {
        payNext = true;
    }

    /** For tests only: the order string the app handed over last, or null. */
    public static synchronized String lastOrderForTest() {
        return lastOrder;
    }

    /**
     * Returns the result map the callers read: resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        boolean paid;
        synchronized (PayTask.class) {
            lastOrder = orderInfo;
            paid = payNext;
            payNext = false;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? STATUS_PAID : STATUS_FAILED);
        result.put("result", "");
        result.put("memo", paid ? "" : "Alipay payment service is not available");
        return result;
    }
}
