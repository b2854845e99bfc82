/*
 * Extends the TUIKit image/video scan screen so its "more" action shows a long "test" toast, calls
 * getCurrentMessageBean, and logs a warning.
 */
package com.calvonex.petsns.module.chat.details;

import android.util.Log;

import com.ldld.commonlib.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.ImageVideoScanActivity;

public class ChatImageVideoScanActivity extends ImageVideoScanActivity {

    @Override
    public void onMoreClick() {
        ToastUtil.showLongToast("test");
        getCurrentMessageBean();
        Log.w("ChatImageVideoScanActivity", "123123");
    }
}
