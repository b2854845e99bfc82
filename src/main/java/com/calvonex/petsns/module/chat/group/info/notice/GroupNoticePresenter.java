/*
 * Connects GroupNoticeActivity to GroupNoticeModel. It forwards an update request with the view's
 * lifecycle transformer, then turns the string response into a success callback or a toast of the
 * server's message.
 */
package com.calvonex.petsns.module.chat.group.info.notice;

import android.content.Context;
import android.text.TextUtils;

import com.calvonex.petsns.base.ObserverResponseListener;
import com.ldld.commonlib.utils.ToastUtil;

public class GroupNoticePresenter extends GroupNoticeContract.Presenter {
    private Context context;
    private GroupNoticeModel model;

    public GroupNoticePresenter(Context context) {
        model = new GroupNoticeModel();
        this.context = context;
    }

    @Override
    public void group_update_notice(String group_id, String contents) {
        model.group_update_notice(context, group_id, contents, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String o) {
                // The view can be detached before the response arrives, so nothing is touched when
                // mView is null.
                if (mView != null) {
                    String code = getCode(o);
                    // Only the code "0" counts as success, and any other code shows the message
                    // parsed from the same response.
                    if (TextUtils.equals(code, "0")) {
                        mView.group_update_notice();
                    } else {
                        String message = getMessage(o);
                        ToastUtil.showShortToast(message);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }
}
