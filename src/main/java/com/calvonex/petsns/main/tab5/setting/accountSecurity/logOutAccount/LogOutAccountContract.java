/*
 * Declares the account-deletion presenter, which needs no arguments, and the view it reports to: a
 * lifecycle transformer, an error hook and a success callback.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.logOutAccount;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

/**
 * description：账号注销
 */
public interface LogOutAccountContract {

    /**
     * Implemented by LogOutAccountPresenter, which sends the request for the current user.
     */
    abstract class Presenter extends BasePresenter<View> {

        public abstract void user_log_off();

    }

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void getError(int what);

        void user_log_off();

    }
}
