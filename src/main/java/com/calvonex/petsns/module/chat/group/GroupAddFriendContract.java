/*
 * Defines the contract between the friend-picker screen and its presenter: the presenter fetches
 * one page of friends, and the view receives either the parsed list or an error type.
 */
package com.calvonex.petsns.module.chat.group;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface GroupAddFriendContract {

    interface View extends BaseView {
        /**
         * error_type is 1 for a network failure and 2 for an empty or unusable reply, as the
         * presenter sets it.
         */
        void getError(int error_type);

        /*获取好友列表*/
        void user_get_friend_list(BaseListEntity list);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void user_get_friend_list(String keyword, String page_no);
    }
}
