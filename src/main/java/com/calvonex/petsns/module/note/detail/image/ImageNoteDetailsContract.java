/*
 * Declares the two sides of the image note details screen. View lists callbacks that deliver
 * results for the note data, comments and sub-comments, file upload, likes, follows, blocks,
 * deletion and the top flag. Presenter lists the matching requests, with every parameter passed as
 * a string except one boolean. Presenter is tied to this View type through BasePresenter.
 */
package com.calvonex.petsns.module.note.detail.image;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareDetailsEntity;
import com.calvonex.petsns.entity.UploadEntity;

import io.reactivex.ObservableTransformer;

/**
 * @description 图文详情
 */

public interface ImageNoteDetailsContract {
    /**
     * View
     */
    interface View extends BaseView {
        void trends_get_data(SquareDetailsEntity result);

        void update_uninterested(boolean result);

        void trends_get_comment_list(BaseListEntity result);

        void trends_get_sub_comment_list(BaseListEntity result);

        void trends_create_comment_data(String result);

        void files_upload(UploadEntity result);

        void trends_create_like_data(NumEntity result);

        void user_create_fans_data();

        void user_create_black_data();

        void trends_delete_data();

        void trends_set_is_top();

        <T> ObservableTransformer<T, T> bindLifecycle();

        void get_comment_list_status(boolean status);

        void trends_create_comment_like_data(NumEntity result, boolean zan_num);

        void getError(int type);
    }

    /**
     * Presenter
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void trends_get_data(String id);

        public abstract void create_uninterested_data(String appUserId, String id);

        /**
         * pageNo stays a string here; the model pairs it with a fixed page size of 20.
         */
        public abstract void trends_get_comment_list(String id, String pageNo);

        public abstract void trends_create_comment_like_data(String id, boolean zan_num);

        /**
         * Both maxId and pageNo are forwarded, and the model fixes the page size at 10.
         */
        public abstract void trends_get_sub_comment_list(String id, String maxId, String pageNo);

        /**
         * Takes the comment text, the picture URL, the ids of the comment and user being replied
         * to, and a JSON string, in the same order the model sends them.
         */
        public abstract void trends_create_comment_data(String trendsId, String contents, String picUrl, String toCommentId, String toCommentUserId, String jsonStr);

        public abstract void files_upload(String fileContents);

        public abstract void trends_create_like_data(String trendsId, String type);

        public abstract void user_create_fans_data(String toUserId);

        public abstract void user_create_black_data(String toUserId);

        public abstract void trends_delete_data(String id);

        public abstract void trends_set_is_top(String id);

    }
}
