/*
 * MVP contract for the address screen: each presenter request (list by page, set default by id and
 * flag, delete by id) has a matching view callback.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.address;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface ShopAddressContract {

    interface View extends BaseView{
        /**
         * Type 1 is a request failure and type 2 a server error code or unparsable reply, as set
         * by the presenter.
         */
        void getError(int type);

        <T> ObservableTransformer<T, T> bindLifecycle();

        void address_get_list(BaseListEntity entity);

        void address_set_default();//设置默认地址
        void address_delete_data();//删除地址
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void address_get_list(String s);

        public abstract void address_set_default(String s, String s1);//设置默认地址

        public abstract void address_delete_data(String s);//删除地址

    }

}
