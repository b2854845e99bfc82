/*
 * Declares how the personal-center screen and its presenter talk to each other. The Presenter
 * exposes one request per operation: user data, a paged list, a media upload and a face upload.
 * The View gets one callback for each of these, an error callback with an index, and a lifecycle
 * transformer to attach to requests.
 */
package com.calvonex.petsns.main.tab5;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.UserEntity;

import io.reactivex.ObservableTransformer;

public interface MineContract {

    interface View extends BaseView {

        void user_get_user_data(UserEntity entity);

        void pals_get_list(BaseListEntity entity);

        /**
         * 上传视频和图片
         *
         * @param entity
         */
        void files_upload(UploadEntity entity);

        void files_upload_face(UploadEntity entity);

        //错误
        void getError(int index);
        
        /**
         * 绑定声明周期
         **/
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void files_upload(String filepath);

        public abstract void files_upload_face(String filepath);
        public abstract void user_get_user_data();
        /**
         * Every filter and the page number are passed as strings, the same form in which MineModel
         * sends them as text name-value pairs.
         */
        public abstract void pals_get_list(String type,String lat,String lng,String date,String is_my,String page_no);
    }
}
