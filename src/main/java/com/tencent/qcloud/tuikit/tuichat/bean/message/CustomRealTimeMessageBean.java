/*
 * Parses the JSON in a message's custom element into a CustomMessage and builds the summary from
 * its customMessageType and tag. onProcessMessage fills message and sets the extra text to
 * custom_msg or no_support_msg. onGetDisplayString shows that extra text only when no
 * CustomMessage exists.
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

public class CustomRealTimeMessageBean extends TUIMessageBean {
    private static final String TAG = CustomRealTimeMessageBean.class.getSimpleName();
    private CustomMessage message;

    public CustomMessage getMessage() {
        return message;
    }

    @Override
    public String onGetDisplayString() {
        if (message != null) {
            // Only the string code "1" maps to a fixed label, and every other code falls through
            // to the tag.
            if (message.customMessageType.equals("1")) {
                return "[" + "实时拍摄" + "]";
            } else {
                // Example: customMessageType "2" with tag "Live" gives "[Live]".
                return "[" + message.tag + "]";
            }
        } else {
            return getExtra();
        }
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String data = new String(message.getCustomElem().getData());
        // The raw payload is logged before parsing so unsupported messages can be inspected.
        TUIChatLog.d(TAG, "data = " + data);
        if (!TextUtils.isEmpty(data)) {
            try {
                this.message = new Gson().fromJson(data, CustomMessage.class);
            } catch (Exception e) {
                TUIChatLog.e(TAG, "exception e = " + e);
            }
        }
        // Example: empty data or "[]" leaves message null, which chooses no_support_msg here and
        // the getExtra branch in the summary.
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
