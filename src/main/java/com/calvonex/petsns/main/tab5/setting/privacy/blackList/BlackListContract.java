/*
 * Links the blacklist screen with its presenter. The presenter loads pages and deletes entries,
 * and answers through the view with a list, an error type, or a deletion notice.
 */
package com.calvonex.petsns.main.tab5.setting.privacy.blackList;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface BlackListContract {
    interface View extends BaseView {
        void getError(int type);
        void user_get_black_list(BaseListEntity result);
        void user_delete_black_data();

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * The string argument is forwarded as the page number.
         */
        public abstract void user_get_black_list(String today);
        public abstract void user_delete_black_data(String id);
    }
}
