/*
 * Defines what the screen of actions on another user's page and its presenter expect from each
 * other. The presenter takes four requests, each keyed by a user id. The view gets one callback
 * for each request that succeeds, and only the user lookup hands back data, as a UserEntity.
 */
package com.calvonex.petsns.main.tab5.otherHomepage.more;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UserEntity;

import io.reactivex.ObservableTransformer;

public interface OtherHomepageMoreContract {
    interface View extends BaseView {

        void getError(int code);

        void user_delete_follow_data();

        void user_create_black_data();

        void user_get_user_data(UserEntity userEntity);

        void user_delete_fans_data();


        /**
         * 自己封装的防止内存泄漏的异步请求使用！！！！！
         */
        <T> ObservableTransformer<T, T> bindLifecycle();  //  必须调用

    }

    /**
     * Each abstract method pairs with the View callback of the same name, which the implementation
     * calls once the response code marks success.
     */
    abstract class Presenter extends BasePresenter<View> {
        //删除关注
        public abstract void user_delete_follow_data(String to_user_id);
        //拉黑
        public abstract void user_create_black_data( String to_user_id);
        //删除粉丝
        public abstract void user_delete_fans_data( String to_user_id);

        //根据用户Id，获取用户信息
        public abstract void user_get_user_data( String user_id);
    }
}
