// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

/**
 * How the app's custom messages look when quoted. Quoting is not offered by the chat stand-in.
 */
public class CustomOrderMessageReplyQuoteBean extends TUIReplyQuoteBean {
}
