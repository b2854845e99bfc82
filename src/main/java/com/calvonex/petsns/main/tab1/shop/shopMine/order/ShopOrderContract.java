/*
 * Defines the MVP pair for the order list: the Presenter sends title-list, order-list, cancel,
 * confirm-receipt and shipment-reminder requests, and the View receives each outcome through a
 * callback of the same name, with getError for failed requests.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.order;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface ShopOrderContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void goods_get_title_list(BaseListEntity mBaseListEntity);

        void getError(int errorType);

        void order_get_list(BaseListEntity mBaseListEntity);

        void order_cancel_order();

        void order_confrim_order();

        void order_reminder_for_shipment();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void goods_get_title_list(String keywords);

        /**
         * 订单列表
         */
        public abstract void order_get_list(String status, String keyword, String page_current);

        public abstract void order_cancel_order(String order_id);

        public abstract void order_confrim_order(String order_id);

        public abstract void order_reminder_for_shipment(String order_id);
    }
}
