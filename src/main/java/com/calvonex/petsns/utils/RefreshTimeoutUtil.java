/*
 * Forces a SmartRefreshLayout out of refresh and load-more if either is still running three
 * seconds after the timer starts, and finishes both as failed. cancelRefreshTimeout removes the
 * pending check when loading ends first. The Handler is bound to the main looper, so the check
 * runs on the UI thread.
 */
package com.calvonex.petsns.utils;

import android.os.Handler;
import android.os.Looper;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshTimeoutUtil {

    private static final int TIMEOUT_DURATION = 3000; // 超时时间，这里设置为3秒
    private Handler handler;
    private Runnable refreshTimeoutRunnable;

    public RefreshTimeoutUtil() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 开始刷新超时计时
     */
    public void startRefreshTimeout(SmartRefreshLayout refreshLayout) {
        refreshTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // 检查刷新布局是否正在刷新，如果是，则取消刷新
                if (refreshLayout.isRefreshing() || refreshLayout.isLoading()) {
                    // Both are finished as failed whichever one is active, and finishing the idle
                    // one makes no difference.
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                }
            }
        };
        // Only the latest runnable is stored, so cancelRefreshTimeout removes only the most
        // recently started timeout.
        handler.postDelayed(refreshTimeoutRunnable, TIMEOUT_DURATION);
    }

    /**
     * 停止刷新超时计时
     */
    public void cancelRefreshTimeout() {
        if (refreshTimeoutRunnable != null) {
            handler.removeCallbacks(refreshTimeoutRunnable);
        }
    }
}
