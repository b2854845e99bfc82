/*
 * Declares the contract between a post-list screen and its presenter. Presenter methods start
 * requests to load the list, delete, pin or like a post, and to load a help list. View methods
 * receive the results and error codes, and supply the lifecycle transformer that requests are
 * bound to.
 */
package com.calvonex.petsns.main.tab5;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.NumEntity;

import io.reactivex.ObservableTransformer;

public interface MineSquareContract {
    interface View extends BaseView {
        void getError(int errorCode);

        void trends_get_list(BaseListEntity entity);

        <T> ObservableTransformer<T, T> bindLifecycle();

        void trends_delete_data();

        void trends_set_is_top();

        void get_list_status(boolean istop);

        void trends_create_like_data(NumEntity entity);
    }

    abstract class Presenter extends BasePresenter<MineSquareContract.View> {
        /**
         * All arguments, including the page number, are passed as strings.
         */
        public abstract void trends_get_list(String is_my, String to_user_id, String label, String is_my_laud, String is_my_collect, String pageNo);

        public abstract void trends_delete_data(String id);

        public abstract void trends_set_is_top(String id);

        public abstract void trends_create_like_data(String id, String type);

        public abstract void help_get_mylist(String is_my);
    }
}
