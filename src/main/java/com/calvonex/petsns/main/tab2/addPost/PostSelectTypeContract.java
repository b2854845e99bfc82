/*
 * Pairs the category picker's view and presenter. The presenter's request ends with the view
 * receiving pals_get_category_list, where the shown presenter passes null on a failed request.
 */
package com.calvonex.petsns.main.tab2.addPost;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

/**
 * 类型：选择分组
 */
public interface PostSelectTypeContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void pals_get_category_list(BaseListEntity entity);

        /**
         * The shown presenter never calls this method; it reports failure through a null entity
         * instead.
         */
        void getError(int code);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void pals_get_category_list();

    }

}
