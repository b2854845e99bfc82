// Stand-in for the Alipay SDK (com.alipay.sdk.app), not the SDK itself.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Alipay sign-in cannot be had here: every request is answered, on the main thread, that the
 * service is unavailable. It never reports success.
 */
public class OpenAuthTask {
    private static final int RESULT_UNAVAILABLE = -1;

    private final Activity activity;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle result);
    }

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * The scheme, params and showLoading are ignored, whereas the real SDK hands them to Alipay so
     * the user can authorize.
     */
    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onResult(RESULT_UNAVAILABLE, "Alipay sign-in is not available", new Bundle()));
    }
}
