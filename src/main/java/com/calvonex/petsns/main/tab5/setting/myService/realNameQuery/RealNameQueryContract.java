/*
 * Pairs the screen with its presenter: the presenter runs the paged ID query, and the view
 * receives the list or an error type and supplies the lifecycle transformer the request uses.
 */
package com.calvonex.petsns.main.tab5.setting.myService.realNameQuery;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface RealNameQueryContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();


        //请求失败：1 网络错误，2 操作错误
        void getError(int type);

        //处理按证件号查询的用户列表
        void user_get_list(BaseListEntity result);


    }

    abstract class Presenter extends BasePresenter<View> {
        //按证件号查询用户列表
        public abstract void user_get_list(String search, String page_no);
    }
}
