/*
 * Pairs the notice interaction screen's view callbacks with the presenter operations that trigger
 * them. Each presenter method starts one request and, on success, reaches the view method of the
 * same name. The view also supplies bindLifecycle, a transformer the presenter passes into every
 * request. comment_not_found and getError carry the failure paths.
 */
package com.calvonex.petsns.module.chat.noticeInteraction;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UploadEntity;

import io.reactivex.ObservableTransformer;

public interface NoticeInteractionContract {
    interface View extends BaseView {
        void message_get_dynamics_list(BaseListEntity info);

        void user_create_fans_data();

        void trends_create_comment_data();

        void pals_create_comment_data();

        void user_create_black_data();

        void user_delete_fans_data();

        void files_upload(UploadEntity info);

        void comment_not_found(String type);

        void getError(int type);//1网络；2解析

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * page_no is a string and is sent to the server exactly as given.
         */
        public abstract void message_get_dynamics_list(String dynamics_type, String page_no);

        public abstract void user_create_fans_data(String to_user_id);

        /**
         * to_comment_id is the value comment_not_found receives when the server reports that the
         * replied comment does not exist.
         */
        public abstract void trends_create_comment_data(String trends_id, String contents, String pic_url, String to_comment_id, String to_comment_user_id);

        public abstract void pals_create_comment_data(String pals_id, String contents, String pic_url, String to_comment_id, String to_comment_user_id);

        public abstract void files_upload(String file_contents);

        public abstract void user_create_black_data(String to_user_id);

        public abstract void user_delete_fans_data(String to_user_id);

    }
}
