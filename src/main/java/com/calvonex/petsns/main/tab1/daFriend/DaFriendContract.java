/*
 * MVP contract: the View supplies bindLifecycle to tie requests to its lifecycle, plus error and
 * result callbacks. The Presenter, a BasePresenter over that View, declares the single search
 * request.
 */
package com.calvonex.petsns.main.tab1.daFriend;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

/**
 * Partner search: the presenter request has a view callback of the same name for its result.
 */
public interface DaFriendContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * Receives an int error code whose values are chosen by the implementing presenter.
         */
        void getError(int error);

        void pals_get_best_list(BaseListEntity listEntity);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * All thirteen filters are strings, including min and max pairs for age, height and weight
         * and flags such as is_online; every argument shares one type, so the compiler cannot
         * catch a wrong order.
         */
        public abstract void pals_get_best_list(String age_min, String age_max, String height_min, String height_max,
                                                String weight_min, String weight_max,
                                                String career, String is_online,
                                                String is_most_popular, String is_real_head,
                                                String is_new_user, String city,
                                                String sex);
    }
}
