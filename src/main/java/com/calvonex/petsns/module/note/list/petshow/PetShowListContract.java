/*
 * Pairs the pet show list screen with its presenter. The presenter side declares requests for
 * categories, paged notes, likes and follows, and the view side declares callbacks that receive
 * each result or error message. Paged loading reports through separate refresh, loadMore,
 * emptyData, noMoreData and loadMoreError callbacks. The like and follow results carry the note or
 * user id they refer to.
 */
package com.calvonex.petsns.module.note.list.petshow;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.NoteCategoryEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;

import java.util.List;

/**
 * 萌宠秀列表合同类
 */
public interface PetShowListContract {

    abstract class Presenter extends BasePresenter<View> {
        abstract void getCategoryList(String categoryType);

        /**
         * pageNum selects the page, while city, lat, tabIndex and typeIndex narrow which notes are
         * requested for the category.
         */
        abstract void getNoteList(String categoryId, int pageNum, String city, String lat, int tabIndex, int typeIndex);

        abstract void likeNote(String id);

        abstract void followUser(String userId);
    }

    interface View extends BaseView {
        void onCategoryListLoaded(List<NoteCategoryEntity> list);

        void onCategoryListError(String msg);

        void refresh(List<SquareListEntity> list);

        void loadMore(List<SquareListEntity> list);

        void emptyData();

        void loadMoreError(String msg);

        void noMoreData();

        void likeSuccess(NumEntity num, String id);

        void followSuccess(String userId);

        void unFollowSuccess(String userId);

        void likeError(String msg);

        void followError(String msg);
    }
}
