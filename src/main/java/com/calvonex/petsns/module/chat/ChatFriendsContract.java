/*
 * Defines how the chat friends screen and its presenter talk to each other. The presenter methods
 * start the friend-list, fan-removal, blacklist and unfollow requests. The view methods receive
 * each result, an error type, and the lifecycle transformer that every request is bound to.
 */
package com.calvonex.petsns.module.chat;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface ChatFriendsContract {

    interface View extends BaseView {
        void getError(int errorType);

        void user_get_friend_list(BaseListEntity baseListEntity);

        void user_delete_fans_data();

        void user_create_black_data();

        void user_delete_follow_data();

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void user_get_friend_list(String keyword, String page_no);

        public abstract void user_delete_fans_data(String to_user_id);

        public abstract void user_create_black_data(String to_user_id);

        public abstract void user_delete_follow_data(String to_user_id);
    }
}
