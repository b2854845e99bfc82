/*
 * Declares both sides of the shop "我的" page. The view receives the loaded UserEntity and supplies
 * a lifecycle transformer. The presenter exposes one argument-less call whose result comes back
 * through View.user_get_user_data.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UserEntity;

import io.reactivex.ObservableTransformer;

public interface ShopMineContract {


    interface View extends BaseView {


        /**
         * 获取我的数据信息
         */
        void user_get_user_data(UserEntity entity);


        /**
         * 接口调不通的报错
         */
        void getError(int code);

        /**
         * 返回一个将Observable的发射物和发射时间同Activity和Fragment的生命周期绑定的
         */
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        abstract public void user_get_user_data();

    }


}
