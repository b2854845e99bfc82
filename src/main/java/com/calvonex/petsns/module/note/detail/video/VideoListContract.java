/*
 * Declares the two sides of the video list screen: View receives the results of network requests
 * and Presenter issues them. Each Presenter request has a View callback with a matching name that
 * receives its result, and getError carries a request type on failure. bindLifecycle on View
 * supplies the transformer that the model methods attach to every request.
 */
package com.calvonex.petsns.module.note.detail.video;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.UploadEntity;

import io.reactivex.ObservableTransformer;

/**
 * Pairs the View and Presenter types so that screens and presenters for video lists are declared
 * together.
 */
public interface VideoListContract {

    /**
     * Callbacks here receive the parsed response of the matching Presenter request, or a status
     * flag that tells whether loading failed.
     */
    interface View extends BaseView {

        void trends_get_list(BaseListEntity baseEntity);

        /**
         * The boolean is true when the request failed; the list, my-list and comment-list requests
         * each get their own status callback.
         */
        void get_list_status(boolean isFailed);

        void get_my_list_status(boolean isFailed);

        void get_comment_list_status(boolean isFailed);

        void trends_delete_data();

        void trends_create_like_data(NumEntity numEntity);

        void trends_create_comment_data(String obj);

        /**
         * An overload with no argument sits beside the String one, so a comment result can be
         * delivered with or without a payload.
         */
        void trends_create_comment_data();

        void user_create_fans_data();

        void my_trends_get_list(BaseListEntity baseEntity);

        void trends_get_comment_list(BaseListEntity baseEntity);

        void trends_get_sub_comment_list(BaseListEntity baseEntity);

        void user_create_black_data();

        /**
         * isZan is passed back together with the count so the view knows which way the like state
         * went.
         */
        void trends_create_comment_like_data(NumEntity numEntity, boolean isZan);

        void files_upload(UploadEntity entity);

        /**
         * requestType tells the view which request failed, so it can undo or retry only that
         * operation.
         */
        void getError(int requestType);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * Binds to VideoListContract.View through BasePresenter, so implementations deliver results to
     * the callbacks declared above.
     */
    public abstract class Presenter extends BasePresenter<VideoListContract.View> {

        /**
         * Every argument is a String, including flags and the page number, and they are passed
         * positionally, so their order must match the model call.
         */
        public abstract void trends_get_list(String appUserId, String toUserId, String keyword, String classType, String filterType, String searchType, String firstVideoId, String isVideo, String isMy, String isMyLike, String isMyCollect, String isFollow, String city, String isRecommend, String pageNo);

        public abstract void trends_delete_data(String id);

        public abstract void trends_create_like_data(String trendsId, String type);

        public abstract void user_create_fans_data(String userId);


        /**
         * picUrl, toCommentId and toCommentUserId describe an optional image and the comment being
         * replied to; atUsers carries the mentioned users.
         */
        public abstract void trends_create_comment_data(String trendsId, String contents,
                                                        String picUrl, String toCommentId, String toCommentUserId, String atUsers);

        public abstract void my_trends_get_list(String firstTrendsId, String userId, String sex, String atUserId, String keyword, String city, String hasPic,
                                                String isHeadLine, String tag, String filterType, String circleId, String pageNo);


        /**
         * 获取评论列表
         *
         * @param trendsId
         * @param pageNo
         */
        public abstract void trends_get_comment_list(String trendsId, String pageNo);

        public abstract void user_create_black_data(String toUserId);

        /**
         * isZan is a Presenter argument here but is not sent by the model's request, which takes
         * only the comment id.
         */
        public abstract void trends_create_comment_like_data(String commentId, boolean isZan);

        public abstract void files_upload(String objectContent);

        /**
         * maxId and pageNo together page through the replies of one comment.
         */
        public abstract void trends_get_sub_comment_list(String commentId, String maxId, String pageNo);

        /**
         * None of the View callbacks declared above carries the result of this request.
         */
        public abstract void create_uninterested_data(String appUserId, String trendsId);

    }
}
