/*
 * Declares the two sides of the address form's MVP pair. The view receives the loaded record and
 * the create and update completion callbacks. The presenter takes an id and the form values to
 * load, create or update an address.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.address.details;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.ShopAddressEntity;

import io.reactivex.ObservableTransformer;

public interface ShopAddressDetailsContract {

    /************操作及回调***************/
    interface View extends BaseView {

        /**
         * 获取数据失败
         */
        void getError(int code);

        /**
         * The activity closes itself when given null.
         */
        void address_get_data(ShopAddressEntity shopAddress);

        void address_create_data();

        void address_update_data();

        /**
         * 绑定生命周期
         */
        <T> ObservableTransformer<T, T> bindLifecycle();
    }


    /**********接收View的操作*********/
    abstract class Presenter extends BasePresenter<View> {
        public abstract void address_get_data(String id);

        /**
         * The activity passes is_default as the string "1" or "0".
         */
        public abstract void address_create_data(String name, String phone, String province, String city, String area, String address, String is_default);

        public abstract void address_update_data(String id, String name, String phone, String province, String city, String area, String address, String is_default);


    }
}
