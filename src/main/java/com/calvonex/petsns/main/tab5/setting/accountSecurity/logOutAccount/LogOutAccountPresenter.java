/*
 * Links the account-deletion screen to its model. It sends the request with the view's lifecycle
 * transformer and calls back the view only on a "0" response code.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.logOutAccount;

import android.content.Context;
import android.text.TextUtils;

import com.calvonex.petsns.base.ObserverResponseListener;
import com.ldld.commonlib.utils.ToastUtil;

/**
 * description：账号注销
 */
public class LogOutAccountPresenter extends LogOutAccountContract.Presenter {

    private LogOutAccountModel model;
    private Context context;

    public LogOutAccountPresenter(Context context) {
        model = new LogOutAccountModel();
        this.context = context;
    }

    @Override
    public void user_log_off() {
        // mView.bindLifecycle() is called when the request is made, so the view must already be
        // attached.
        model.user_log_off(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String data) {
                // Any code other than "0", or a detached view, leads to the server message being
                // toasted instead of the success callback.
                if (mView != null && TextUtils.equals(getCode(data), "0")) {
                    mView.user_log_off();
                } else {
                    ToastUtil.showShortToast(getMessage(data));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
