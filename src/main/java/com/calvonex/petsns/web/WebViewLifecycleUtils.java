/*
 * Static helpers that forward an activity's resume, pause and destroy events to its WebView.
 */
package com.calvonex.petsns.web;

import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebViewLifecycleUtils {

    //恢复
    public static void onResume(WebView mWebView) {
        mWebView.onResume();
        // resumeTimers and pauseTimers act on all WebViews in the process, not just this one.
        mWebView.resumeTimers();
    }

    //暂停
    public static void onPause(WebView mWebView) {
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    //销毁
    public static void onDestroy(WebView mWebView) {
        // Only destroy tolerates a null WebView; resume and pause dereference it directly.
        if (mWebView == null) return;
        try  {
            // The WebView is detached from its parent before being destroyed.
            if (mWebView.getParent() != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.clearHistory();
            mWebView.stopLoading();
            mWebView.loadUrl("about:blank");
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.removeAllViews();
            mWebView.destroy();
        } catch (Exception e) {
            // Any failure during teardown is only printed, so the activity's own onDestroy still
            // runs.
            e.printStackTrace();
        }
    }
}
