/*
 * Pairs the H5 web screen with its presenter: the presenter starts a file upload from a string,
 * and the view receives the result or an error type and supplies a lifecycle-binding Rx
 * transformer.
 */
package com.calvonex.petsns.web;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UploadEntity;

import io.reactivex.ObservableTransformer;

public interface MyH5Contract {
    interface View extends BaseView {

        /**
         * 上传文件
         * @param uploadEntity
         */
        void files_upload(UploadEntity uploadEntity);

        void getError(int type);


        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void files_upload(String url);

    }
}
