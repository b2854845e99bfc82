/*
 * Pairs the chat info screen's view callbacks with the presenter requests that feed them. Each
 * Presenter request has a View callback of the same name, and getError and bindLifecycle are the
 * extra View members.
 */
package com.calvonex.petsns.module.chat.chatInfo;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.ChatRoomBgEntity;
import com.calvonex.petsns.entity.UserEntity;

import io.reactivex.ObservableTransformer;

public interface ChatInfoContract {

    interface View extends BaseView {
        void user_get_user_data(UserEntity entity);

        /**
         * The activity reads the first argument as the privacy type "1" or "2", and treats code 0
         * as success.
         */
        void user_create_user_privacy(String data, int code);

        void user_create_black_data();

        void getError(int error);

        void room_get_background_gift(ChatRoomBgEntity entity);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        abstract public void user_get_user_data(String user_id);

        abstract public void user_create_user_privacy(String user_id, String type);

        abstract public void user_create_black_data(String user_id);

        abstract public void room_get_background_gift();
    }
}
