/*
 * Pairs the shop cart presenter's operations with the view callbacks that receive their results.
 * Each cart_* request has a same-named view method taking a ShopCartEntity, goods_get_list answers
 * with a BaseListEntity, and getError reports failures by an int code.
 */
package com.calvonex.petsns.main.tab1.shop.shopCart;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.ShopCartEntity;

import io.reactivex.ObservableTransformer;

public interface ShopCartContract {
    /**
     * Presenter bound to this contract's View; every parameter is a String, including counts, page
     * and size.
     */
    abstract class Presenter extends BasePresenter<ShopCartContract.View> {


        public abstract void cart_get_list();

        public abstract void cart_do_select(String cart_id );
        public abstract void cart_minus_num(String cart_id ,String paramsMapCollect);
        public abstract void cart_add_num(String cart_id , String paramsMapCollect);
        public abstract void cart_delete_cart(String paramsMapCollect);
        public abstract void cart_edit_item(String cartId,String goodsId, String skuId, String num);

        public abstract void goods_get_list(String page,String size);

    }

    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void cart_get_list(ShopCartEntity result);
        void cart_do_select(ShopCartEntity result);
        void cart_minus_num(ShopCartEntity result);
        void cart_add_num(ShopCartEntity result);
        void cart_delete_cart(ShopCartEntity result);
        void getError(int code);
        void goods_get_list(BaseListEntity list);
        void cart_edit_item(ShopCartEntity result);

    }
}
