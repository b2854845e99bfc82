/*
 * Declares the two sides of the create-room screen: presenter methods that start each request, and
 * view callbacks with matching names that receive the parsed results. bindLifecycle hands the
 * view's lifecycle transformer to the presenter.
 */
package com.calvonex.petsns.main.tab1.chatRoom.add;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ChatRoomBgEntity;

import io.reactivex.ObservableTransformer;

public interface ChatRoomAddContract {
    interface View extends BaseView {

        void room_get_theme_gift(BaseListEntity datalistBean);

        void room_get_category_list(BaseListEntity datalistBean);

        void room_get_background_gift(ChatRoomBgEntity datalistBean);

        void room_create_data(CategoryEntity data);

        void getError(int code);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Takes the category id, theme title and background id gathered in createRoom; the result
         * arrives at the view's room_create_data.
         */
        public abstract void room_create_data(String type, String title, String room_background_id);

        public abstract void room_get_theme_gift();

        public abstract void room_get_category_list();

        public abstract void room_get_background_gift();

    }
}
