/*
 * Defines how a paged list screen and its presenter talk to each other. The presenter takes
 * filter, date and page values as strings. The view gets back a post page, an evaluation page, a
 * delete confirmation or an error code. It also supplies the lifecycle transformer that requests
 * are bound with.
 */
package com.calvonex.petsns.main.tab2.myActivities.post;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface MyActivitiesPostContract {
    interface View extends BaseView {
        void pals_get_list(BaseListEntity baseEntity);
        void pals_get_evaluate_list(BaseListEntity baseEntity);
        void pals_delete_evaluate_data();

        void getError(int code);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void pals_get_list(String screen_type,String lat,String lng,String type,String date,String page_no);
        public abstract void pals_get_evaluate_list(String id,String type,String date,String page_no);
        public abstract void pals_delete_evaluate_data(String id);
    }
}
