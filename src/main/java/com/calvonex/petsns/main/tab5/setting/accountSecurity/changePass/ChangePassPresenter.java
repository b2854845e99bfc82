/*
 * Links the change-password screen to its model. It sends the two passwords with the view's
 * lifecycle transformer and reports back to the view according to the response code.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.changePass;

import android.content.Context;
import android.text.TextUtils;

import com.calvonex.petsns.base.ObserverResponseListener;
import com.ldld.commonlib.utils.ToastUtil;

/**
 * description：密碼修改
 */
public class ChangePassPresenter extends ChangePassContract.Presenter {

    private ChangePassModel model;
    private Context context;

    public ChangePassPresenter(Context context) {
        model = new ChangePassModel();
        this.context = context;
    }

    @Override
    public void login_update_password(String new_password, String once_password) {
        // mView.bindLifecycle() is called when the request is made, so the view must already be
        // attached at that point.
        model.login_update_password(context, new_password, once_password, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String data) {
                // Success needs both an attached view and a code of "0". Any other code, or a
                // detached view, leads to the server message being toasted instead.
                if (mView != null && TextUtils.equals(getCode(data), "0")) {
                    mView.login_update_password();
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
