/*
 * Sends the new group nickname and tells the view only when the response code is "0".
 */
package com.calvonex.petsns.module.chat.group.info.nickname;

import android.content.Context;
import android.text.TextUtils;

import com.calvonex.petsns.base.ObserverResponseListener;
import com.ldld.commonlib.utils.ToastUtil;

public class GroupNicknamePresenter extends GroupNicknameContract.Presenter {
    private GroupNicknameModel model = new GroupNicknameModel();
    private Context context;

    public GroupNicknamePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void group_update_group_nickname(String group_id, String group_nickname) {
        model.group_update_group_nickname(context, group_id, group_nickname, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String object) {
                // The else branch also runs when the view is gone, and then shows the server's
                // message as a toast.
                if (mView != null && TextUtils.equals(getCode(object), "0")) {
                    mView.group_update_group_nickname();
                } else {
                    ToastUtil.showShortToast(getMessage(object));
                }
            }

            // A failed request shows nothing and leaves the screen open.
            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
