/*
 * Links the follow-list screen's View callbacks to the Presenter's three requests; when each reply
 * arrives, the presenter calls the matching View method.
 */
package com.calvonex.petsns.main.tab5.attention;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface AttentionContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * AttentionPresenter passes 1 for transport errors and 2 for a non-"0" code or a JSON
         * parse failure.
         */
        void getError(int type);

        void user_get_follow_list(BaseListEntity object);

        void user_delete_follow_data();

        void user_create_black_data();

    }


    /**
     * The presenter receives ids and page numbers as strings and reports back through the View
     * above.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 关注列表
         *
         * @param page_no 页码
         */
        public abstract void user_get_follow_list(String page_no);

        /**
         * 取消关注
         *
         * @param to_user_id 对方id
         */
        public abstract void user_delete_follow_data(String to_user_id);

        /**
         * 拉黑
         *
         * @param to_user_id 对方id
         */
        public abstract void user_create_black_data(String to_user_id);

    }


}
