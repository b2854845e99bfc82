/*
 * Pairs presenter requests with screen callbacks for login: each abstract Presenter method starts
 * a request, and the View method of the same name receives its entity. Failures reach the screen
 * as an integer code in getError.
 */
package com.calvonex.petsns.module.user;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.UserEntity;

import io.reactivex.ObservableTransformer;

public interface LoginContract {

    interface View extends BaseView {

        void sms_send_sms(NumEntity entity);

        void login_login(UserEntity entity);

        void login_login_quick(UserEntity entity);

        void getError(int code);

        void login_login_password(UserEntity entity);

        void login_login_wx(UserEntity entity,String username);

        void login_get_alipay_id(NumEntity entity);

        /**
         * 添加这个方法便可以在Presenter中使用bindToLifecycle()
         */
        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    /**
     * Bound to View through BasePresenter, so implementations report results through the View
     * callbacks above.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void sms_send_sms(String phone);

        public abstract void login_login(String phone, String code, String device_name, String device_code);

        public abstract void login_login_quick(String app_user_id);

        public abstract void login_login_password(String phone, String password, String device_name, String device_code);

        public abstract void login_login_wx(String union_id, String app_user_id, String device_code,String username);

        public abstract void login_get_alipay_id(String auth_code);
    }
}
