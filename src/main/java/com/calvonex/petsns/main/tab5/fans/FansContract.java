/*
 * Declares both sides of the fans screen. The presenter starts list loading and the follow,
 * unfollow, block and follow-removal requests. The view receives each result through the callback
 * of the same name, or receives an error code.
 */
package com.calvonex.petsns.main.tab5.fans;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface FansContract {
    abstract class Presenter extends BasePresenter<View> {
        /**
         * FansPresenter sends this argument to the server as the page number.
         */
        public abstract void user_get_fans_list(String userId);

        public abstract void user_create_fans_data(String userId);

        public abstract void user_delete_fans_data(String userId);

        public abstract void user_create_black_data(String userId);

        public abstract void user_delete_follow_data(String userId);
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
         * Called only when the server returns code "0". Parse failures and other codes go to
         * getError instead.
         */
        void user_get_fans_list(BaseListEntity fansList);

        void user_create_fans_data();

        void user_delete_fans_data();

        void user_create_black_data();

        void user_delete_follow_data();
    }
}
