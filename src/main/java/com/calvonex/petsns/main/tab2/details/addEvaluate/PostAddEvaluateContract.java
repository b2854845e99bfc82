/*
 * Pairs the presenter and view for adding an evaluation: the presenter sends an evaluation or
 * uploads file contents, and the view receives a no-argument success callback or the parsed upload
 * result.
 */
package com.calvonex.petsns.main.tab2.details.addEvaluate;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UploadEntity;

import io.reactivex.ObservableTransformer;

public interface PostAddEvaluateContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void pals_create_evaluate_data(String palsId, String contents, String picUrl, String star);

        public abstract void files_upload(String fileContents);
    }

    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void getError(int errorID);

        void pals_create_evaluate_data();

        void files_upload(UploadEntity uploadEntity);
    }
}
