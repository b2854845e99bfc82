/*
 * Pairs the settlement screen's view callbacks with the presenter's two requests: loading the
 * settlement for a buy_now value, and creating an order for it with an address id. The presenter
 * sends null to both result callbacks when their request fails.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.settlement;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.ShopSettlementEntity;
import com.calvonex.petsns.entity.ShopSettlementOrderEntity;

import io.reactivex.ObservableTransformer;

public interface ShopSettlementContract {
    interface View extends BaseView {
        void cart_get_cart_settle(ShopSettlementEntity listEntity);
        void order_create_goods_order(ShopSettlementOrderEntity orderEntity);
        void getError(int state);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }


    abstract class Presenter extends BasePresenter<View> {
        public abstract void cart_get_cart_settle(String buy_now);
        public abstract void order_create_goods_order(String buy_now,String address_id);
    }
}
