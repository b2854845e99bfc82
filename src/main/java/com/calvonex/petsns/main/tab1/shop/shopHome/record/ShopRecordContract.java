/*
 * Defines how the record list screen and its presenter talk: the presenter requests one page of
 * orders and answers with the parsed list or an error code.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.record;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface ShopRecordContract {
    interface View extends BaseView {
        void order_get_list(BaseListEntity data);

        void getError(int code);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
		public abstract void order_get_list(String status, String keyword, String page_no);
    }
}
