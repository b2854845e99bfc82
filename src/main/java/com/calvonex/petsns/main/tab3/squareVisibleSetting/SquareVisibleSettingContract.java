/*
 * Declares the two sides of the visibility screen: the presenter loads a post's details and sends
 * an update, and the view receives the details, the update success and errors.
 */
package com.calvonex.petsns.main.tab3.squareVisibleSetting;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.SquareDetailsEntity;

import io.reactivex.ObservableTransformer;

/**
 * 日记可见范围 SquareVisibleSettingContract
 */
public interface SquareVisibleSettingContract {

    public abstract class Presenter extends BasePresenter<View> {

        /**
         * The answer comes back through View.trends_get_data(SquareDetailsEntity), with null on
         * failure.
         */
        public abstract void trends_get_data(String id);

        /**
         * All ten values are sent as strings, so callers pass the unchanged fields as loaded to
         * keep them.
         */
        public abstract void trends_update_data(String id, String title, String pic_url, String type, String address, String comment_type, String user_ids, String province, String city, String area);
    }

    public interface View extends BaseView {

        /**
         * @param entity 分享动态详情
         */
        void trends_get_data(SquareDetailsEntity entity);

        /**
         * 可见范围设置成功
         */
        void trends_update_data();

        /**
         * 异常
         *
         * @param tag
         */
        void getError(int tag);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

}
