/*
 * Turns the custom element bytes of an incoming message into a CustomMessage with Gson. It then
 * stores the custom_msg or no_support_msg string as extra text, depending on whether the result is
 * non-null. The summary for the message is that extra text, so it only means something after
 * onProcessMessage has run.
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

public class CustomDynamicsMessageBean extends TUIMessageBean {
    private static final String TAG = CustomDynamicsMessageBean.class.getSimpleName();
    private CustomMessage message;

    public CustomMessage getMessage() {
        return message;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String data = new String(message.getCustomElem().getData());
        TUIChatLog.d(TAG, "data = " + data);
        // With empty data nothing is parsed and, on a fresh bean, message stays null.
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

    /**
     * Replies quoting this message are built with CustomOrderMessageReplyQuoteBean, the same class
     * every bean here returns.
     */
    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomOrderMessageReplyQuoteBean.class;
    }

}
