/*
 * Pairs the user-info presenter with its view for two uploads and a list fetch: each abstract
 * presenter request has a view callback of the same name that receives the parsed result, and
 * bindLifecycle supplies the transformer that ties requests to the view.
 */
package com.calvonex.petsns.module.user.info;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UploadEntity;

import io.reactivex.ObservableTransformer;

public interface InfoThreeContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void files_upload(String file_contents);

        public abstract void setting_get_numen_list();

        public abstract void files_upload_face(String file_contents);
    }

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void files_upload(UploadEntity entity);

        /**
         * Receives an integer tag for the failed request; the presenter passes 1 when the list
         * request returns a code other than "0".
         */
        void getError(int i);

        void setting_get_numen_list(BaseListEntity baseListEntity);

        void files_upload_face(UploadEntity entity);
    }
}
