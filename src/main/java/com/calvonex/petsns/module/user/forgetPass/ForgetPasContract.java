/*
 * Declares the view and presenter pair for the password-reset screen: the presenter receives
 * phone, code and new password, and the view is told when the reset succeeds.
 */
package com.calvonex.petsns.module.user.forgetPass;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface ForgetPasContract {
    
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void getError(int error_code);

        void login_forgot_password();
    }
    
    abstract class Presenter extends BasePresenter<View>{
        /**
         * 忘记密码
         */
        public abstract void login_forgot_password(String phone, String code, String password);
    }

}
