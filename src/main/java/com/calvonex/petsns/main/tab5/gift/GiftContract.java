/*
 * View and presenter contract for the gift screens. The presenter fetches the personal gift wall
 * and pages of sent gifts, and the view receives each result, or an error code, through its
 * matching method.
 */
package com.calvonex.petsns.main.tab5.gift;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.GiftWallEntity;

import io.reactivex.ObservableTransformer;

public interface GiftContract {


    /**
     * The presenter calls bindLifecycle when a request starts, so the view must be attached at
     * that moment.
     */
    interface View extends BaseView {
        /**
         * 绑定生命周期
         */
        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * 加载失败
         *
         * @param which 1 = 请求失败 , 2 = 数据错误
         */
        void getError(int which);

        /**
         * 个人礼物墙
         *
         */
        void gift_get_gift_wall(GiftWallEntity giftWallEntity);

        /**
         * 送出的礼物
         *
         */
        void gift_get_give_list(BaseListEntity baseListEntity);

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * 个人礼物墙
         *
         */
        public abstract void gift_get_gift_wall();

        /**
         * 送出的礼物
         *
         */
        public abstract void gift_get_give_list(String date, String page_no);

    }
}
