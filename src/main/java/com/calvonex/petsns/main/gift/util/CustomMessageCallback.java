/*
 * Reports the outcome of building a chat message: success hands over the finished message bean,
 * and err hands over a failure text.
 */
package com.calvonex.petsns.main.gift.util;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface CustomMessageCallback {

    void success(TUIMessageBean bean);

    void err(String message);
}
