/*
 * Declares the contract for the recharge screen. The presenter issues three requests, and the view
 * receives each parsed result through the method of the same name. It also supplies bindLifecycle,
 * which the presenter applies to every request.
 */
package com.calvonex.petsns.main.tab5.recharge;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.PayEntity;
import com.calvonex.petsns.entity.UserEntity;

import io.reactivex.ObservableTransformer;

public interface RechargeContract {
    interface View extends BaseView {
        void getError(int error_type);
        <T> ObservableTransformer<T, T> bindLifecycle();

        void recharge_get_list(BaseListEntity list_bean);
        void recharge_recharge_money(PayEntity pay_bean);
        void user_get_user_data(UserEntity user_bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void recharge_get_list();
        /**
         * Amounts and ids travel as strings and are passed unchanged into the request.
         */
        public abstract void recharge_recharge_money(String pay_type, String money, String to_user_id);
        public abstract void user_get_user_data();
    }
}
