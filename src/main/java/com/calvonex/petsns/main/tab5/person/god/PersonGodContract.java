/*
 * Pairs the guardian screen's view callbacks with the presenter's two requests. Each presenter
 * request answers through the same-named view method on success, or through getError with 1 or 2
 * otherwise.
 */
package com.calvonex.petsns.main.tab5.person.god;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface PersonGodContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void getError(int type);

        void setting_get_numen_list(BaseListEntity entity);

        void gift_get_numen_gift(BaseListEntity entity);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void setting_get_numen_list();

        public abstract void gift_get_numen_gift();
    }
}
