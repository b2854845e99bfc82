/*
 * Returns true when under 1000 ms have passed since the last accepted click. Rejected clicks leave
 * the single app-wide timestamp unchanged.
 */
package com.calvonex.petsns.utils;

/**
 * 防止多次点击
 */
public class DoubleUtils {
    //两次点击按钮之间的点击间隔不得少于1秒
    private static final long TIME = 1000;
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
