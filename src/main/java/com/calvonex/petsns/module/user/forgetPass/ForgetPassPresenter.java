/*
 * Forwards a reset request from the view to ForgetPassModel and turns the string response into a
 * toast, closing the view when the response code is "0".
 */
package com.calvonex.petsns.module.user.forgetPass;

import android.content.Context;
import android.text.TextUtils;

import com.calvonex.petsns.base.ObserverResponseListener;
import com.ldld.commonlib.utils.ToastUtil;

public class ForgetPassPresenter extends ForgetPasContract.Presenter {

    private ForgetPassModel model = new ForgetPassModel<>();
    private Context context;
    
    public ForgetPassPresenter(Context context){
        this.context = context;
    }

    @Override
    public void login_forgot_password(String phone, String code, String password) {
        // mView.bindLifecycle() is called when the request starts, so a view must be attached at
        // that moment even though onNext checks mView for null later.
        model.login_forgot_password(context, phone, code, password, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // Success needs both an attached view and code "0". In any other case, including
                // code "0" with the view gone, the server message is shown instead.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    ToastUtil.showShortToast("重置密码成功，请重新登录");
                    mView.login_forgot_password();
                    return;
                }
                ToastUtil.showShortToast(getMessage(response));
            }

            @Override
            public void onError(Throwable e) {
                
            }
        });
    }
}
