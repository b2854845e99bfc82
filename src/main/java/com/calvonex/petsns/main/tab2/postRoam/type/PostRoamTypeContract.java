/*
 * Declares the view callbacks and the presenter operation for loading one category's details on
 * the roaming type screen. The activity implements View, and PostRoamTypePresenter extends
 * Presenter.
 */
package com.calvonex.petsns.main.tab2.postRoam.type;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.PostCategoryDetailsEntity;

import io.reactivex.ObservableTransformer;

public interface PostRoamTypeContract {


    interface View extends BaseView {
        void pals_get_category_data(PostCategoryDetailsEntity entity);

        /**
         * Declared for the contract; the presenter shown reports failures through
         * pals_get_category_data(null) instead.
         */
        void getError(int status);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<PostRoamTypeContract.View> {
        public abstract void pals_get_category_data(String id);
    }
}
