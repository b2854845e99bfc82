/*
 * Contract between the received-gifts screen and its presenter: one paged request per month,
 * answered with gift_get_receive_list or getError.
 */
package com.calvonex.petsns.main.tab5.gift.receiptRecord;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.GiftGiveEntity;

import io.reactivex.ObservableTransformer;

/**
 * Gifts received in one month.
 */
public interface ReceiptRecordContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * 1 = request failed, 2 = bad code or data.
         */
        void getError(int which);

        /**
         * The view reads the list, its total pages and its total records from this entity.
         */
        void gift_get_receive_list(BaseListEntity<GiftGiveEntity> data);
    }

    /**
     * The presenter passes the transformer from View.bindLifecycle down to the model with each
     * request.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * @param date    month as "yyyy-MM"
         * @param page_no page number, from 1
         */
        public abstract void gift_get_receive_list(String date, String page_no);
    }
}
