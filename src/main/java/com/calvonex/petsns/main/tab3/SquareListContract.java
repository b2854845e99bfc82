/*
 * Pairs the callbacks a square list screen implements with an abstract Presenter bound to that
 * View, whose request methods each report back through those callbacks.
 */
package com.calvonex.petsns.main.tab3;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.NumEntity;

import io.reactivex.ObservableTransformer;

public interface SquareListContract {

    interface View extends BaseView {

        void trends_create_like_data(NumEntity entity);

        void trends_get_list(BaseListEntity entity);

        void group_create_join_data(CategoryEntity entity, String is_automatic);

        void user_create_fans_data();

        void banner_get_list(BaseListEntity entity);

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * The presenter passes true just before a successful trends_get_list callback, and false
         * before each getError from that request.
         */
        void get_list_status(boolean type);

        /**
         * The presenter sends 1 for a thrown error other than bad JSON, and 2 for a non-zero
         * response code or a JsonSyntaxException.
         */
        void getError(int type);
    }

    abstract class Presenter extends BasePresenter<SquareListContract.View> {

        public abstract void banner_get_list();

        public abstract void trends_get_list(String recommend, String isFollow, String extra, String city, String video, String keyword, String searchType, String filterType, String pageNo);

        public abstract void trends_create_like_data(String trends_id, String trendsIdAlt);

        public abstract void group_create_join_data(String group_id, String is_automatic);

        public abstract void user_create_fans_data(String to_user_id);
    }
}
