/*
 * Represents a custom message parsed from JSON into a CustomMessage, with a fixed bracketed
 * summary label that ignores the payload. onProcessMessage decodes the custom element and tries
 * Gson, logging any failure. It then sets the extra text to custom_msg when a CustomMessage was
 * produced, or to no_support_msg otherwise.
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

public class CustomGiftMessageBean extends TUIMessageBean {
    private static final String TAG = CustomGiftMessageBean.class.getSimpleName();
    private CustomMessage message;

    public CustomMessage getMessage() {
        return message;
    }

    @Override
    public String onGetDisplayString() {
        // Same label whether or not the payload parsed, unlike the beans that show their extra
        // text.
        return "[" + "礼物" + "]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String data = new String(message.getCustomElem().getData());
        TUIChatLog.d(TAG, "data = " + data);
        if (!TextUtils.isEmpty(data)) {
            try {
                this.message = new Gson().fromJson(data, CustomMessage.class);
            } catch (Exception e) {
                TUIChatLog.e(TAG, "exception e = " + e);
            }
        }
        // Example: data "{}" parses to a CustomMessage with all default fields, so custom_msg is
        // chosen. Data "[]" makes Gson throw, which leaves message null and chooses
        // no_support_msg.
        if (this.message != null) {
            setExtra(TUIChatService.getAppContext().getString(R.string.custom_msg));
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomOrderMessageReplyQuoteBean.class;
    }

}
