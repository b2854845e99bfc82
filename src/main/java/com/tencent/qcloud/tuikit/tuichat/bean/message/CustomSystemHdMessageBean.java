/*
 * Parses a custom IM message whose payload is JSON into a CustomMessage, which getMessage exposes.
 * onProcessMessage decodes the payload bytes, parses them and sets extra to one of two localized
 * strings depending on the parse result. The chat-list summary from onGetDisplayString is a fixed
 * bracketed label that ignores both the payload and extra. Quoted replies use
 * CustomOrderMessageReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomOrderMessageReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * 自定义消息：互动通知
 */
public class CustomSystemHdMessageBean extends TUIMessageBean {

    private static final String TAG = CustomSystemHdMessageBean.class.getSimpleName();

    /**
     * Remains null if the payload was empty or was not valid JSON.
     */
    private CustomMessage message;

    public CustomMessage getMessage() {
        return message;
    }

    @Override
    public String onGetDisplayString() {
        // Returns the same label whether or not the payload parsed.
        return "[互动通知]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        byte[] data = v2TIMMessage.getCustomElem().getData();
        // Uses the platform default charset, which is UTF-8 on Android.
        String json = new String(data);
        TUIChatLog.d(TAG, "data = " + json);

        if (!TextUtils.isEmpty(json)) {
            try {
                // A parse failure is caught and logged, which leaves message null.
                this.message = new Gson().fromJson(json, CustomMessage.class);
            } catch (Exception e) {
                TUIChatLog.e(TAG, "exception e = " + e);
            }
        }
        // Extra records the parse outcome even though onGetDisplayString does not read it.
        if (this.message != null) {
            setExtra(TUIChatService.getAppContext().getString(R.string.custom_msg));
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Quoted replies reuse the order quote bean class.
        return CustomOrderMessageReplyQuoteBean.class;
    }
}
