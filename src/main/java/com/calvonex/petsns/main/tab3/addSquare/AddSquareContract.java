/*
 * Contract for the publish screen: the presenter uploads images, or a video with its cover,
 * creates a post or a share of an existing one, and can load a post's details. Each request has
 * its own success callback, most have a failure callback carrying the server's message, and
 * getError takes the remaining failures.
 */
package com.calvonex.petsns.main.tab3.addSquare;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.SquareDetailsEntity;
import com.calvonex.petsns.entity.UpVideoDataBean;
import com.calvonex.petsns.entity.UploadEntity;

import io.reactivex.ObservableTransformer;

/**
 * Publishing a square post (or sharing one), with its media uploads.
 */
public interface AddSquareContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * Reply to Presenter.trends_get_data.
         */
        void trends_get_data_success(SquareDetailsEntity squareDetailsEntity);

        /**
         * Reply to trends_create_data, carrying an UpVideoDataBean rather than the post itself.
         */
        void trends_create_data(UpVideoDataBean upVideoDataBean);

        void trends_create_data_fail(String message);

        void trends_create_share_data();

        /**
         * Reply to files_upload; the video upload answers through files_upload_video below.
         */
        void files_upload(UploadEntity entity);

        void files_upload_fail(String message);

        void files_upload_video(UploadEntity entity);

        void getError(int error);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void trends_create_data(String title, String content, String pic_url, String type,
                                                String address, String comment_type, String user_ids,
                                                String province, String city, String area, String video_url,
                                                String lng, String lat, String is_roam, String new_topic_names,
                                                String exist_topic_ids);

        /**
         * file_contents is the upload payload as a string, and pet_check is passed through as
         * given.
         */
        public abstract void files_upload(String file_contents, String pet_check);

        public abstract void trends_get_data(String app_user_id, String id);

        public abstract void trends_create_share_data(String title, String pic_url, String type, String address,
                                                      String comment_type, String user_ids, String province,
                                                      String city, String area, String share_type, String share_id,
                                                      String video_url, String new_topic_names,
                                                      String exist_topic_ids);

        /**
         * Takes the cover image and the video contents as two strings.
         */
        public abstract void files_upload_video(String file_contents_image, String file_contents);
    }
}
