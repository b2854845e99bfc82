/*
 * Declares the order details screen's view callbacks and the presenter's single request, linking
 * ShopOrderDetailsActivity and ShopOrderDetailsPresenter.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.order.details;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.ShopOrderDetailsEntity;

import io.reactivex.ObservableTransformer;

public interface ShopOrderDetailsContract {

    interface View extends BaseView {

        /**
         * Called with the parsed order, or with null when the request fails, so implementations
         * must accept null.
         */
        void order_get_data(ShopOrderDetailsEntity data);

        void getError(int errorCode);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<ShopOrderDetailsContract.View> {

        /**
         * 订单管理 订单详情
         *
         * @param id id
         */
        public abstract void order_get_data(String id);

    }

}
