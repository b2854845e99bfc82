/*
 * Pairs the screen's callbacks with the presenter's requests. Each presenter call is answered by
 * the view method of the same name, or by getError when a goods list request fails.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.shopSearch;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface ShopSearchContract {
    interface View extends BaseView {
        /**
         * The presenter sends 1 for request failures and 2 for a non-zero code or unparseable
         * JSON.
         */
        void getError(int errorType);

        void goods_get_list(BaseListEntity resultObject);

        void goods_get_title_list(BaseListEntity baseListEntity);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void goods_get_list(String keywords,String pageIndex);

        public abstract void goods_get_title_list(String keywords);
    }
}
