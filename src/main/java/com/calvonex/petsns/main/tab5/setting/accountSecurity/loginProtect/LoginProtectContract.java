/*
 * Pairs each presenter request with a view callback of the same name: the presenter starts the
 * network call and the view receives the parsed result. getError's int tells the failure kinds
 * apart.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.loginProtect;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.NumEntity;

import io.reactivex.ObservableTransformer;

/**
 * description: 登录保护
 */

public interface LoginProtectContract {
    interface View extends BaseView {
        void getError(int type);

        <T> ObservableTransformer<T, T> bindLifecycle();

        void setting_get_device_list(BaseListEntity entity);

        void setting_delete_device_data();

        void sms_send_sms(NumEntity entity);
    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void setting_get_device_list();
        public abstract void setting_delete_device_data(String id);
        public abstract void sms_send_sms(String phone);
    }
}
