/*
 * Pairs the remark presenter, which sends a new remark for another user, with the view that
 * receives the lifecycle binding, errors and the saved remark.
 */
package com.calvonex.petsns.main.tab5.fans.setNickname;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface FansSetNicknameContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void user_remark_fans_data(String to_user_id, String remark);
    }


    interface View extends BaseView {
        /**
         * 绑定生命周期
         */
        <T> ObservableTransformer<T, T> bindLifecycle();
        /**
         * 网络请求错误
         */
        void getError(int errorCode);

        /**
         * Receives the remark that was sent; it is called only when the server returns code "0".
         */
        void user_remark_fans_data(String remark);
    }
}
