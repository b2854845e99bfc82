// Stand-in for the Tencent TUIKit common library (com.tencent.qcloud.tuikit.timcommon), not the library itself.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

/**
 * What a reply shows of the message it quotes. The chat stand-in has no replies, so message beans
 * only name their quote class.
 */
public class TUIReplyQuoteBean implements Serializable {
}
