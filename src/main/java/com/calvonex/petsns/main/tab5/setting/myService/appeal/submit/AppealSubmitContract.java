/*
 * Pairs the appeal screen's view callbacks with the presenter's two requests: upload one Base64
 * image, and submit the appeal with its id, text and joined picture URLs.
 */
package com.calvonex.petsns.main.tab5.setting.myService.appeal.submit;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UploadEntity;

import io.reactivex.ObservableTransformer;

public interface AppealSubmitContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T,T> bindLifecycle();

        void getError(int code);

        /**
         * Called only when the submit reply carries code "0".
         */
        void setting_update_punish_data();

        /**
         * Receives the parsed upload result for each successful image upload.
         */
        void files_upload(UploadEntity data);

    }

    public abstract class Presenter extends BasePresenter<View> {

        public abstract void setting_update_punish_data(String id, String contents,String pic_url);

        public abstract void files_upload(String data);

    }
}
