/*
 * Defines the contract for the shop home screen. The view supplies a lifecycle transformer and
 * receives either a goods page or an error type, and the presenter offers a single paged goods
 * query.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface ShopHomeContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void getError(int type);

        void goods_get_list(BaseListEntity list);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void goods_get_list(String keyword, String pageNo);

    }
}
