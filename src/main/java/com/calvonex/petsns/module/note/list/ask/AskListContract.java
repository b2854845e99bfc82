/*
 * Pairs the question list's view callbacks with its presenter requests: categories, a page of
 * notes for a tab, liking a note and following a user. Separate callbacks cover refresh,
 * load-more, end-of-data, empty and error outcomes.
 */
package com.calvonex.petsns.module.note.list.ask;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.NoteCategoryEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;

import java.util.List;

public interface AskListContract {
    interface View extends BaseView{
        void onCategoryListLoaded(List<NoteCategoryEntity> categoryEntityList);

        void onCategoryListError(String msg);

        void refresh(List<SquareListEntity> list);

        void loadMore(List<SquareListEntity> list);

        void loadMoreError(String msg);

        void noMoreData();

        void emptyData();

        void likeSuccess(NumEntity numEntity, String articleId);

        void likeError(String msg);

        void followSuccess(String userId);

        void followError(String msg);

        void unFollowSuccess(String userId);
    }
    abstract class Presenter extends BasePresenter<View> {

        /**
         * These abstract methods are package-private, so concrete presenters must live in this
         * package.
         */
        abstract void getCategoryList(String typeId);

        abstract void getNoteList(String categoryId, int pageSize, String cityId, String subjectId, int page, int tabIndex);

        abstract void likeNote(String articleId);

        abstract void followUser(String userId);

    }
}
