/*
 * Pairs a view and presenter for group lists: the presenter takes list filters, or an id and type,
 * and answers through the view's matching callbacks or through getError.
 */
package com.calvonex.petsns.main.tab2.postType;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;

import io.reactivex.ObservableTransformer;

public interface PostTypeGroupContract {
    interface View extends BaseView {
        void group_get_list(BaseListEntity entity);
        void group_create_join_data(CategoryEntity entity, String name);

        void getError(int requestCode);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes only the age, height and weight filters, fewer than the post list request in
         * PostTypeFragment sends.
         */
        public abstract void group_get_list(String type, String lat, String lng, String keyword, String age_min, String age_max, String height_min, String height_max, String weight_min, String weight_max);

        public abstract void group_create_join_data(String id, String type);


    }
}
