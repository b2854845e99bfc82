// Stand-in for the Tencent TUIKit common library (com.tencent.qcloud.tuikit.timcommon), not the library itself.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Taps on a chat message row, handed from the message holders to the chat screen.
 */
public interface OnItemClickListener {
    void onMessageClick(View view, TUIMessageBean messageBean);

    void onMessageLongClick(View view, TUIMessageBean messageBean);

    void onUserIconClick(View view, TUIMessageBean messageBean);

    void onUserIconLongClick(View view, TUIMessageBean messageBean);

    /** The refuse button of an invitation card. */
    void onRefuseClick(View view, TUIMessageBean messageBean);

    /** The confirm button of an invitation card. */
    void onConfirmClick(View view, TUIMessageBean messageBean);
}
