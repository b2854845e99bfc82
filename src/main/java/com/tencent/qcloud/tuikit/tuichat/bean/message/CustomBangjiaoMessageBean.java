/*
 * Wraps an incoming custom message whose JSON payload onProcessMessage parses into a
 * CustomMessage, recording in the extra text whether parsing worked. getMessage returns null until
 * onProcessMessage has run, and the conversation summary is a fixed bracketed label that never
 * depends on the payload.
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

public class CustomBangjiaoMessageBean extends TUIMessageBean {
    /**
     * Stays null when the payload is empty, is malformed, or is the JSON literal null.
     */
    private CustomMessage message;

    public CustomMessage getMessage() {
        return message;
    }

    @Override
    public String onGetDisplayString() {
        return "[" + "宠物喂投" + "]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String data = new String(message.getCustomElem().getData());
        TUIChatLog.d("CustomOrderMessageBean", "data = " + data);
        // Empty data skips Gson, so message keeps its current value and, on a fresh bean, the
        // no_support_msg branch follows.
        if (!TextUtils.isEmpty(data)) {
            try {
                this.message = new Gson().fromJson(data, CustomMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomOrderMessageBean", "exception e = " + e);
            }
        }
        // custom_msg marks a successful parse and no_support_msg marks anything else.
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
