/*
 * Defines the contract between the ID-purchase screen and its presenter: the presenter loads the
 * list and buys an ID by id_no, and the view receives the list, purchase success or an error code.
 */
package com.calvonex.petsns.main.tab5.buyId;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface BuyIdContract {
    interface View extends BaseView {
        void getError(int error);

        void id_get_list(BaseListEntity entity);
        void id_create_data();
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void id_get_list();
        public abstract void id_create_data(String id_no);
    }
}
