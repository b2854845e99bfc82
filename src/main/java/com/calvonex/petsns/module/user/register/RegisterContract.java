/*
 * Defines how the registration screen and its presenter talk: the presenter sends code and
 * register requests, and the view receives the parsed results, error codes and an Rx lifecycle
 * transformer that the presenter attaches to each request.
 */
package com.calvonex.petsns.module.user.register;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.UserEntity;

import io.reactivex.ObservableTransformer;

public interface RegisterContract {
    interface View extends BaseView {

        /**
         * 获取验证码
         * @param numEntity
         */
        void sms_send_sms(NumEntity numEntity);

        /**
         *  注册
         * @param userEntity
         */
        void login_register(UserEntity userEntity);

        /**
         *  错误回调
         * @param FailReason
         */
        void getError(int FailReason);

        /**
         * RX绑定生命周期
         * @param <T>
         * @return
         */
        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    /**
     * Implementations reach the view through BasePresenter as mView; RegisterActivity passes "0"
     * as the user_id argument of login_register.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 发送验证码
         * @param phone
         */
        public abstract void sms_send_sms(String phone);

        /**
         * 注册
         */
        public abstract void login_register(String phone,String code, String password,String invite_code, String user_id, String Channel, String installParams, String device_code, String imei, String oaid, String android_model);

    }
}
