/*
 * Declares the callbacks that UserAppealActivity implements as View and the single operation that
 * UserAppealPresenter provides as Presenter. This pairs the appeal screen with its request logic.
 */
package com.calvonex.petsns.module.user.appeal;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface UserAppealContract {

    interface View extends BaseView {

        /**
         * 绑定生命周期
         *
         * @param <T> T
         * @return ObservableTransformer
         */
        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * 错误
         *
         * @param msg msg
         */
        void getError(int msg);

        /**
         * 成功
         */
        void setting_create_report_data_success();

        /**
         * 失败
         */
        void setting_create_report_data_fail();
    }

    /**
     * The abstract method is package-private, so only classes in this package can supply it; the
     * activity passes its typed text in as title.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 提交申述 /setting/create_report_data
         *
         * @param title 标题
         */
        abstract void setting_create_report_data(String title);
    }
}
