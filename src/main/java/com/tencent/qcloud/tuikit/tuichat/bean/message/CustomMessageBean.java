/*
 * Parses JSON from a message's custom element into a CustomMessage and derives a summary label
 * from its customMessageType and tag. onProcessMessage must run first: it fills message and sets
 * the extra text to custom_msg or no_support_msg. onGetDisplayString falls back to that text only
 * when no CustomMessage was parsed.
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

public class CustomMessageBean extends TUIMessageBean {
    private static final String TAG = CustomMessageBean.class.getSimpleName();
    private CustomMessage message;

    public CustomMessage getMessage() {
        return message;
    }

    @Override
    public String onGetDisplayString() {
        if (message != null) {
            // Type codes are compared as strings. "19" and "20" get fixed labels, and any other
            // code shows the payload's own tag.
            if (message.customMessageType.equals("19")) {
                return "[" + "笔记动态" + "]";
            } else if (message.customMessageType.equals("20")) {
                return "[" + "参赛作品" + "]";
            } else {
                // Example: customMessageType "7" with tag "Video" yields "[Video]". With no tag
                // key, the default empty string gives "[]".
                return "[" + message.tag + "]";
            }
        } else {
            // Reached when no CustomMessage was parsed, which after onProcessMessage means the
            // no_support_msg text.
            return getExtra();
        }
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
