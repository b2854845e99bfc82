/*
 * Declares the view and presenter pair for loading one page of points records.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.point;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface ShopPointContract {


    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void user_get_points_list(BaseListEntity baseEntity);

        void getError(int errorType);//errorType=1  网络错误，errorType=2  数据错误
    }
    abstract class Presenter extends BasePresenter<ShopPointContract.View> {
        public abstract void user_get_points_list(String type,String date,String pageNo);
    }
}
