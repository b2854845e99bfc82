/*
 * Pairs presenter requests with view callbacks. files_upload sends one Base64 image and answers
 * with an UploadEntity, while setting_create_report_data sends the report and answers with a bare
 * success call.
 */
package com.calvonex.petsns.main.tab3.details.squareReport.add;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UploadEntity;

import io.reactivex.ObservableTransformer;

public interface SquareReportAddContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();
        void getError(int type);
        void setting_create_report_data();
        void files_upload(UploadEntity tvo);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void setting_create_report_data(String type,String event_id,String title,String sub_title
                ,String link_url,String contents,String pic_url,String is_black,String phone);
        public abstract void files_upload(String file_contents);

    }
}
