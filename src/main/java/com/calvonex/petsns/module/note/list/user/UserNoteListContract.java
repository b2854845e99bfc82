/*
 * Defines the view and presenter pair for a user's note list. The Presenter loads a page of notes
 * filtered by user, function type, city, lat, lng and times, likes a note, and follows a user.
 * Results come back through View callbacks. Loading outcomes are split into refresh, loadMore,
 * noMoreData, emptyData and loadMoreError. Like and follow results carry the note or user id they
 * concern.
 */
package com.calvonex.petsns.module.note.list.user;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;

import java.util.List;

public interface UserNoteListContract {

    interface View extends BaseView {
        /**
         * 加载更多成功回调
         */
        void loadMore(List<SquareListEntity> list);

        /**
         * 没有更多回调
         */
        void noMoreData();

        void loadMoreError(String message);

        void refresh(List<SquareListEntity> list);

        void emptyData();

        void likeSuccess(NumEntity numEntity, String squareListId);

        void likeError(String message);

        void followSuccess(String userId);

        void followError(String message);

        void unFollowSuccess(String userId);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getMineNoteList(String userId, String function_type, String city, String lat, String lng,
                                      String times, int page, int pageSize);

        abstract void likeNote(String squareListId);

        abstract void followUser(String userId);
    }
}
