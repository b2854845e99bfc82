/*
 * Contract between the post-category screen and its presenter: the presenter fetches a category's
 * details and a filtered, paged post list, and reports each back through the matching View
 * callback or through getError.
 */
package com.calvonex.petsns.main.tab2.postType;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.PostCategoryDetailsEntity;

import io.reactivex.ObservableTransformer;

/**
 * Posts of one category: the category's details and its post list.
 */
public interface PostTypeContract {

    /**
     * bindLifecycle gives the presenter a transformer so that its requests are tied to the view's
     * lifecycle.
     */
    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * Receives null when the request fails.
         */
        void pals_get_category_data(PostCategoryDetailsEntity entity);

        /**
         * Gets the list page for the filters last passed to Presenter.pals_get_list.
         */
        void pals_get_list(BaseListEntity entity);

        /**
         * 1: request failed, 2: reply not usable.
         */
        void getError(int requestCode);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Answers through View.pals_get_category_data, which receives null on failure.
         */
        public abstract void pals_get_category_data(String category_id);

        /**
         * Filters are positional strings in the order of PostTypeModel.pals_get_list.
         */
        public abstract void pals_get_list(String type, String lat, String lng, String keyword,
                                           String age_min, String age_max, String height_min, String height_max,
                                           String weight_min, String weight_max, String career, String is_online,
                                           String is_most_popular, String is_real_head, String is_new_user,
                                           String position, String city, String sex, String sort, String page);
    }
}
