/*
 * Pairs the home tab view with its presenter. Each of the four abstract presenter requests has a
 * view callback of the same name that takes that request's entity, and getError takes an integer
 * code.
 */
package com.calvonex.petsns.main.tab1;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.HomeRankingEntity;
import com.calvonex.petsns.entity.NumEntity;

import io.reactivex.ObservableTransformer;

public interface HomeContract {
    interface View extends BaseView{
        void getError(int errorCode);

        <T> ObservableTransformer<T, T> bindLifecycle();

        void pals_get_category_list(BaseListEntity listEntity);
        void banner_get_list(BaseListEntity listEntity);
        void ranking_get_home_info(NumEntity numEntity);
        void ranking_get_home_list(HomeRankingEntity mHomeRankingEntity);
    }
    /**
     * BasePresenter is bound to the View above, so implementations send their results through its
     * callbacks.
     */
    abstract class Presenter extends BasePresenter<View> {

        public abstract void pals_get_category_list();
        public abstract void banner_get_list();
        public abstract void ranking_get_home_info();
        public abstract void ranking_get_home_list();
    }
}
