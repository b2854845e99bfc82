/*
 * Turns an incoming custom IM message into a bean by parsing its payload as JSON into a
 * CustomMessage. onProcessMessage stores the parsed object and sets extra to one of two localized
 * strings, depending on whether parsing produced an object. onGetDisplayString returns that extra,
 * so it is meaningful only after processing. Quoted replies to this message use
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
 * 自定义消息
 */
public class CustomShopMessageBean extends TUIMessageBean {

    private static final String TAG = CustomShopMessageBean.class.getSimpleName();

    /**
     * Stays null when the payload is empty or fails to parse, so callers of getMessage must handle
     * null.
     */
    private CustomMessage message;

    public CustomMessage getMessage() {
        return message;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        byte[] data = v2TIMMessage.getCustomElem().getData();
        // Decodes the bytes with the platform default charset, which is UTF-8 on Android.
        String json = new String(data);
        TUIChatLog.d(TAG, "data = " + json);

        // An empty payload skips parsing, which leaves message null and selects the
        // unsupported-message text below.
        if (!TextUtils.isEmpty(json)) {
            try {
                // Malformed JSON makes Gson throw, and the exception is only logged; the input
                // "null" yields a null object without throwing.
                this.message = new Gson().fromJson(json, CustomMessage.class);
            } catch (Exception e) {
                TUIChatLog.e(TAG, "exception e = " + e);
            }
        }
        // The branch is chosen by whether parsing produced an object, not by what fields it holds.
        if (this.message != null) {
            setExtra(TUIChatService.getAppContext().getString(R.string.custom_msg));
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Reply quotes of this message are built with the order quote bean class.
        return CustomOrderMessageReplyQuoteBean.class;
    }
}
