/*
 * Pairs a view and a presenter for the account-binding screen. The screen calls the presenter's
 * login_login_bind_wx with the phone, verification code, third-party ids and device details. The
 * presenter answers through the view, either with the view method of the same name carrying the
 * returned UserEntity or through getError.
 */
package com.calvonex.petsns.module.user.bindAccount;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UserEntity;

import io.reactivex.ObservableTransformer;

/**
 * Binding a phone number to a WeChat (or Alipay) sign-in.
 */
public interface BindAccountContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void getError(int msg);

        void login_login_bind_wx(UserEntity entity);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Every value is a String, so the presenter takes them as given and does not parse or
         * check them.
         */
        public abstract void login_login_bind_wx(String phone, String code, String union_id, String ali_user_id,
                                                 String nickname, String ordinary_avatar, String device_name,
                                                 String device_code, String channel_one_level,
                                                 String channel_two_level, String channel_three_level,
                                                 String android_model, String oaid, String imei);
    }
}
