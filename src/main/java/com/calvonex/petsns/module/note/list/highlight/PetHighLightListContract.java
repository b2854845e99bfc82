/*
 * MVP contract for the post list screen. View receives results for the first page, further pages,
 * empty and end-of-list states, likes, follow and unfollow, and the post category list. Presenter
 * is tied to a View through BasePresenter and declares the four requests.
 */
package com.calvonex.petsns.module.note.list.highlight;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.NoteCategoryEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;

import java.util.List;

/**
 * 宠萌精华帖列表 MVP Contract
 */
public interface PetHighLightListContract {

    /**
     * The callbacks extend BaseView's, so a screen must implement both sets.
     */
    interface View extends BaseView {
        /**
         * 首页数据加载成功
         */
        void refresh(List<SquareListEntity> list);

        /**
         * 上拉加载更多成功
         */
        void loadMore(List<SquareListEntity> list);

        /**
         * 加载更多失败
         */
        void loadMoreError(String msg);

        /**
         * 无更多数据
         */
        void noMoreData();

        /**
         * 列表为空
         */
        void emptyData();

        /**
         * 点赞成功
         */
        void likeSuccess(NumEntity numEntity, String id);

        /**
         * 点赞失败
         */
        void likeError(String msg);

        /**
         * 关注成功
         */
        void followSuccess(String id);

        /**
         * 关注失败
         */
        void followError(String msg);

        /**
         * Unfollow counterpart of followSuccess, taking the same kind of id string.
         */
        void unFollowSuccess(String id);

        /**
         * 帖子分类列表 加载成功
         */
        void onCategoryListLoaded(List<NoteCategoryEntity> list);

        /**
         * 帖子分类列表 加载失败
         */
        void onCategoryListError(String msg);
    }

    /**
     * The abstract methods have no access modifier, so they are package-private: only classes in
     * this package can override or call them.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取列表数据
         */
        abstract void getNoteList(String tagId, int location, String tagName, String type, int page, int limit);

        /**
         * 点赞
         */
        abstract void likeNote(String noteId);

        /**
         * 关注或取消关注
         */
        abstract void followUser(String noteId);

        /**
         * 获取帖子分类列表
         */
        abstract void getCategoryList(String parentId);
    }
}
