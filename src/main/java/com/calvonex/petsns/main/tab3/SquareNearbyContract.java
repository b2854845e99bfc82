/*
 * Contract for the nearby-users screen: the presenter loads a filtered, paged user list and can
 * follow a user, answering with user_get_vicinity_user_list, user_create_fans_data or getError.
 */
package com.calvonex.petsns.main.tab3;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.SquareNearbyEntity;

import io.reactivex.ObservableTransformer;

/**
 * Users nearby (also used to search users and follow one).
 */
public interface SquareNearbyContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * 1 for a failed request, 2 for a non-zero code or unparseable JSON.
         */
        void getError(int type);

        void user_get_vicinity_user_list(BaseListEntity<SquareNearbyEntity> entity);

        /**
         * Takes no data; it is only the reply to Presenter.user_create_fans_data.
         */
        void user_create_fans_data();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Every filter travels as a string, so numeric ranges such as age_min to age_max arrive
         * unparsed; the reply comes back through View.user_get_vicinity_user_list.
         */
        public abstract void user_get_vicinity_user_list(String keyword, String age_min, String age_max,
                                                         String height_min, String height_max, String weight_min,
                                                         String weight_max, String career, String is_online,
                                                         String is_most_popular, String is_real_head,
                                                         String is_new_user, String page_no, String sex);

        public abstract void user_create_fans_data(String to_user_id);
    }
}
