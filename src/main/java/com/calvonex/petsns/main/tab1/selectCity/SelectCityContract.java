/*
 * Pairs the city-selection screen with its presenter: the Presenter starts city and pet-breed list
 * requests, and the View receives each parsed result, or null when a request failed.
 */
package com.calvonex.petsns.main.tab1.selectCity;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.SelectCityEntity;
import com.calvonex.petsns.entity.SelectPetEntity;

import io.reactivex.ObservableTransformer;

public interface SelectCityContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();
        void getError(int what);

        /**
         * 城市列表返回
         */
        void city_get_list(SelectCityEntity result);

        /**
         * 品种列表返回
         */
        void pet_get_list(SelectPetEntity result);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取城市列表
         */
        public abstract void city_get_list(String cityName);
        /**
         * Results arrive in View.pet_get_list.
         */
        public abstract void pet_get_list(String type, String petName);
    }
}
