/*
 * Pairs the post search view with a presenter that loads popular search labels for a post type.
 */
package com.calvonex.petsns.main.tab2.search;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

/**
 * 帖子搜索页面
 */

public interface PostSearchContract {
    interface  View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * Receives the parsed labels, or null when the request fails or the response code is not
         * "0".
         */
        void pals_get_search_list(BaseListEntity entity);

        void getError(int type);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void pals_get_search_list(String type);
    }
}
