/*
 * Pairs the transaction-records screen with its presenter. The presenter takes a date and a page
 * number as strings. The view receives either a parsed list result or an integer error code.
 */
package com.calvonex.petsns.main.tab5.setting.myService.transactionRecords;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface TransactionRecordsContract {

    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void getError(int error);

        void recharge_get_receive_list(BaseListEntity result);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void recharge_get_receive_list(String date, String page_no);

    }
}
