/*
 * Pairs a View and a Presenter for a note list screen. The View receives category results, list
 * data through refresh or loadMore plus empty, end and error states, and the results of like and
 * follow requests. The Presenter, bound to that View through BasePresenter, makes the matching
 * requests.
 */
package com.calvonex.petsns.module.note.list.gohome;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.NoteCategoryEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;

import java.util.List;

public interface GoHomeListContract {

    interface View extends BaseView {

        void onCategoryListError(String msg);

        void onCategoryListLoaded(List<NoteCategoryEntity> categoryList);

        void refresh(List<SquareListEntity> squareListEntities);

        void loadMore(List<SquareListEntity> squareListEntities);

        void emptyData();

        void loadMoreError(String msg);

        void noMoreData();

        void likeSuccess(NumEntity numEntity, String squaId);

        void likeError(String msg);

        void followSuccess(String userid);

        void followError(String msg);

        void unFollowSuccess(String userid);
    }

    /**
     * The abstract methods have no access modifier, so they are package-private: only subclasses
     * in this package can implement them.
     */
    abstract class Presenter extends BasePresenter<GoHomeListContract.View> {
        abstract void getCategoryList(String category);

        abstract void getNoteList(String category, int page, String keyword, String music_id, int noteType, int size);

        abstract void likeNote(String noteId);

        abstract void followUser(String userId);
    }
}
