/*
 * Defines what the profile screen and its presenter expect from each other for uploads. The
 * presenter uploads a general file with a pet_check value, a face image, or a video with its
 * image. Each upload has its own view callback receiving an UploadEntity.
 */
package com.calvonex.petsns.main.tab5.person;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UploadEntity;

import io.reactivex.ObservableTransformer;

public interface PersonContract {
    interface View extends BaseView {

        void getError(int code);

        void files_upload(UploadEntity uploadEntity);

        void files_upload_face(UploadEntity uploadEntity);

        void files_upload_video(UploadEntity uploadEntity);

        /**
         * 自己封装的防止内存泄漏的异步请求使用！！！！！
         */
        <T> ObservableTransformer<T, T> bindLifecycle();  //  必须调用

    }

    /**
     * Each abstract method pairs with the View callback of the same name.
     */
    abstract class Presenter extends BasePresenter<PersonContract.View> {
        //上传图片视频
        public abstract void files_upload(String file_contents, String pet_check);

        public abstract void files_upload_face(String file_contents);

        /**
         * Video uploads take two encoded contents: the image first, then the video file itself.
         */
        public abstract void files_upload_video(String file_contents_image, String file_contents);

    }
}
