/*
 * Declares the view and presenter roles for the penalty list: the presenter takes a page number as
 * a string, and the view gets either the parsed list or an error code.
 */
package com.calvonex.petsns.main.tab5.setting.myService.appeal;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface AppealContract {
    interface View extends BaseView {
        /**
         * The presenter sends 1 for network-type failures and 2 for a bad response code or
         * unparsable JSON.
         */
        void getError(int i);
        void setting_get_punish_list(BaseListEntity entity);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<AppealContract.View> {
        public abstract void setting_get_punish_list(String page_no);
    }
}
