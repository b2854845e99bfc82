/*
 * Pairs five ranking requests (charm, wealth, popularity, trends, pals) with their results: each
 * presenter method takes a type string, its result arrives through the view method of the same
 * name as a RankingListEntity, and getError reports failures by an int code.
 */
package com.calvonex.petsns.main.tab1.chatRoom.rankingList;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.RankingListEntity;

import io.reactivex.ObservableTransformer;

public interface RankingListContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void getError(int type);

        void ranking_get_charm_list(RankingListEntity entity);

        void ranking_get_wealth_list(RankingListEntity entity);

        void ranking_get_popularity_list(RankingListEntity entity);

        void ranking_get_trends_list(RankingListEntity entity);

        void ranking_get_pals_list(RankingListEntity entity);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void ranking_get_charm_list(String type);

        public abstract void ranking_get_wealth_list(String type);

        public abstract void ranking_get_popularity_list(String type);

        public abstract void ranking_get_trends_list(String type);

        public abstract void ranking_get_pals_list(String type);
    }
}
