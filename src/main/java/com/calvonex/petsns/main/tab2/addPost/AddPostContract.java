/*
 * MVP contract for the post editor: the View offers bindLifecycle and gets one result callback per
 * request, plus getError. The Presenter, a BasePresenter over that View, declares create, fetch,
 * update and two upload requests. Create and update share one long string parameter list, and
 * update puts the post id first.
 */
package com.calvonex.petsns.main.tab2.addPost;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.PostDetailsEntity;
import com.calvonex.petsns.entity.UploadEntity;

import io.reactivex.ObservableTransformer;

/**
 * Creating and editing a post. Each presenter request has a view callback of the same name.
 */
public interface AddPostContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * Error code whose values are chosen by the implementing presenter.
         */
        void getError(int code);

        void pals_create_data(CategoryEntity data);

        /**
         * Result of files_upload, delivered as an UploadEntity.
         */
        void files_upload(UploadEntity data);

        /**
         * Receives null when the request fails.
         */
        void pals_get_data(PostDetailsEntity data);

        /**
         * A successful update carries no data; the view only gets the signal.
         */
        void pals_update_data();

        void files_upload_video(UploadEntity data);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Thirty-four string parameters in a fixed order, ending with career_type_ask2 and
         * deal_location2; because all share one type, swapped arguments still compile, so callers
         * must match this order exactly.
         */
        public abstract void pals_create_data(String type, String title, String describe, String num, String address
                , String start_time, String end_time, String price_type, String pic_url, String video_url
                , String pic_ask, String age_min, String age_max, String height_min, String height_max
                , String weight_min, String weight_max, String sex_ask, String career_type_ask, String wages_ask
                , String marriage_ask, String children_ask, String housing_ask, String deal_location, String education_ask
                , String constellation_ask, String animals_ask, String province, String city, String area, String lat
                , String lng, String career_type_ask2, String deal_location2);

        /**
         * Takes the file as a single string named file_contents; the result arrives in the view's
         * files_upload.
         */
        public abstract void files_upload(String file_contents);

        public abstract void pals_get_data(String id);

        /**
         * The same 34 parameters as pals_create_data with the post id in front, 35 in all.
         */
        public abstract void pals_update_data(String id, String type, String title, String describe, String num, String address
                , String start_time, String end_time, String price_type, String pic_url, String video_url
                , String pic_ask, String age_min, String age_max, String height_min, String height_max
                , String weight_min, String weight_max, String sex_ask, String career_type_ask, String wages_ask
                , String marriage_ask, String children_ask, String housing_ask, String deal_location, String education_ask
                , String constellation_ask, String animals_ask, String province, String city, String area, String lat
                , String lng, String career_type_ask2, String deal_location2);

        /**
         * Takes the image content first and the video content second; the result arrives in
         * files_upload_video.
         */
        public abstract void files_upload_video(String file_contents_image, String file_contents);
    }
}
