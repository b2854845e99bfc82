package com.calvonex.petsns.main.tab1.daFriend.callSetting.details;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

/**
 * MVP contract for the greeting add/edit screen.
 */
public interface CallSettingDetailsContract {

    /**
     * The success callbacks carry no data. The presenter calls them only when the response code is
     * "0".
     */
    interface View extends BaseView {

        /**
         * 添加成功
         */
        void user_create_call_data();

        /**
         * 修改成功
         */
        void user_update_call_data();

        /**
         * 请求异常
         */
        void getError(int requestCount);

        /**
         * 绑定生命周期
         */
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * Both methods take is_default as the string "1" or "2". It goes to the server unchanged.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 添加招呼
         *
         * @param contents   内容
         * @param is_default 是不是默认，1默认 2非默认
         */
        public abstract void user_create_call_data(String contents, String is_default);

        /**
         * 修改招呼
         *
         * @param id         id
         * @param contents   内容
         * @param is_default 是不是默认，1默认 2非默认
         */
        public abstract void user_update_call_data(String id, String contents, String is_default);

    }
}
