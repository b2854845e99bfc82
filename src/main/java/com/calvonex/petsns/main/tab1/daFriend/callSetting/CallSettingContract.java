/*
 * Pairs the greeting settings screen with its presenter. The presenter issues list, delete and
 * set-default requests. The view gets one callback for each successful request, plus getError.
 */
package com.calvonex.petsns.main.tab1.daFriend.callSetting;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

/**
 * 招呼设置接口
 */
public interface CallSettingContract {
    interface View extends BaseView {


        /**
         * CallSettingPresenter passes 1 for a failed request. It passes 2 for a reply whose code
         * is not "0", or one that cannot be parsed.
         */
        void getError(int errorType);

        <T> ObservableTransformer<T, T> bindLifecycle();

        //招呼设置列表
        void user_get_call_list(BaseListEntity pageEntity);

        //删除招呼设置
        void user_delete_call_data();

        //设置默认招呼
        void user_set_call_default();
    }

    abstract class Presenter extends BasePresenter<View> {


        //招呼设置列表
        public abstract void user_get_call_list();

        //删除招呼设置
        public abstract void user_delete_call_data(String id);

        //设置默认招呼
        public abstract void user_set_call_default(String id, String is_default);
    }
}
