/*
 * Defines how the product details screen and its presenter talk: the presenter fetches a product
 * and adds items to the cart, then calls the view back.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.details;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.ShopDetailsEntity;

import io.reactivex.ObservableTransformer;

public interface ShopDetailsContract {
    interface View extends BaseView {
        void goods_get_data(ShopDetailsEntity entity);

        /**
         * On success buy_now carries the flag the request was sent with; on failure the entity is
         * null and buy_now is empty.
         */
        void cart_add_cart(NumEntity numEntity, String buy_now);

        void getError(int code);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
		public abstract void cart_add_cart(String goods_id, String item_id, String item_name, String num, String buy_now);
		public abstract void goods_get_data(String id);
    }
}
