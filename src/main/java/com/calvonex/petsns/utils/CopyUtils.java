/*
 * Puts the given text on the system clipboard as a plain-text clip, then confirms with a short
 * toast.
 */
package com.calvonex.petsns.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ldld.commonlib.utils.ToastUtil;

/**
 * 复制文本内容
 */
public class CopyUtils {

    /**
     * @param context 上下文
     * @param text    需要复制的文本
     */
    public static void copy(Context context, String text) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", text);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // The toast always shows, since setPrimaryClip returns no result to check.
        ToastUtil.showShortToast("已复制到剪切板");
    }

}
