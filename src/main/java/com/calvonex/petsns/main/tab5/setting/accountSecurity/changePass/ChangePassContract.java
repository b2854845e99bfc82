/*
 * Declares the pair the change-password screen is built on: the presenter takes both password
 * entries, and the view offers a lifecycle transformer, an error hook and a success callback.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.changePass;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

/**
 * description：密碼修改
 */
public interface ChangePassContract {

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Receives the new password and its repetition, which the activity has already checked are
         * equal.
         */
        public abstract void login_update_password(String new_password, String once_password);

    }

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void getError(int what);

        void login_update_password();

    }
}
