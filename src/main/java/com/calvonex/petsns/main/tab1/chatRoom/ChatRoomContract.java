/*
 * Pairs the chat-room presenter's two requests with the view callbacks that receive their results,
 * plus getError for failures and bindLifecycle for tying streams to the view's lifecycle.
 */
package com.calvonex.petsns.main.tab1.chatRoom;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface ChatRoomContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void room_get_category_list();

        /**
         * Every filter and the page number are passed as strings.
         */
        public abstract void room_get_list(String category_id, String status, String keyword, String page);
    }

    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void getError(int number);

        void room_get_category_list(BaseListEntity data);

        void room_get_list(BaseListEntity data);
    }
}
