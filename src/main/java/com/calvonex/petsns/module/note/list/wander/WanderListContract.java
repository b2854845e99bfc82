/*
 * Declares the MVP pair for the wander note list: the View receives a first page, further pages,
 * empty and end-of-list signals, and the outcomes of like, follow, unfollow and category requests,
 * while the Presenter declares the note-list, like, follow and category calls that feed them. The
 * Presenter's methods are package-private and abstract, so any implementation must live in this
 * package.
 */
package com.calvonex.petsns.module.note.list.wander;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.NoteCategoryEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;

import java.util.List;

public interface WanderListContract {
    interface View extends BaseView {
        void emptyData();

        void refresh(List<SquareListEntity> data);

        void loadMore(List<SquareListEntity> data);

        void loadMoreError(String msg);

        void noMoreData();

        void likeSuccess(NumEntity entity, String type);

        void likeError(String msg);

        void followSuccess(String s);

        void followError(String msg);

        void unFollowSuccess(String s);

        void onCategoryListLoaded(List<NoteCategoryEntity> data);

        void onCategoryListError(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getNoteList(String type, int page, String category_id, String range, int page_size, int tabIndex);

        abstract void likeNote(String id);

        abstract void followUser(String id);

        abstract void getCategoryList(String type);
    }
}
