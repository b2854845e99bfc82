/*
 * Defines how the service screen and its presenter talk to each other: the presenter runs the
 * question request, and the view gets the parsed list, or null on failure, through its own
 * setting_get_question_list.
 */
package com.calvonex.petsns.main.tab5.setting.myService;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface MyServiceContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void getError(int code);

        void setting_get_question_list(BaseListEntity bean);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void setting_get_question_list();

    }

}
