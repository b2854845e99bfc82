/*
 * Defines the view and presenter sides of creating a help post. The presenter starts an image
 * upload, a video upload or post creation, and reports each outcome back through the view's
 * callbacks, using the view's bindLifecycle transformer for each request.
 */
package com.calvonex.petsns.module.note.help;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UploadEntity;

import io.reactivex.ObservableTransformer;

public interface HelpAddContract {

    interface View extends BaseView {
        void files_upload(UploadEntity data);

        void files_upload_video(UploadEntity data);

        void help_create_data(Boolean data);

        /**
         * Receives 0 from the presenter when a video upload fails and when post creation hits a
         * transport error.
         */
        void getError(int data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void files_upload(String file_contents_image,String pet_check);

        public abstract void files_upload_video(String file_contents_image,String file_contents);

        public abstract void  help_create_data(String pet_id, String user_id, String latitude, String longitude, String city_name, String pet_head_url, String pet_category_id, String title, String contents, String head_contents, String video, String topic_ids,String is_sync_dynamic);
    }
}
