/*
 * Pairs the screen's view callbacks with the presenter's request methods for the message list and
 * for marking messages read.
 */
package com.calvonex.petsns.main.tab2.myActivities.message;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface MyActivitiesMessageContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * The type is 1 for a network failure and 2 for a bad or empty response, matching the
         * screen's no-data view.
         */
        void getError(int type);                                //请求接口失败

        void pals_get_message_list(BaseListEntity entity);
        void pals_delete_message_data(String id);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void pals_get_message_list(String page_no);
        public abstract void pals_delete_message_data(String message_id);
    }

}
