/*
 * Pairs the stealth-users screen with its presenter: the presenter starts a page request and
 * answers through the view with either a list result or an error type.
 */
package com.calvonex.petsns.main.tab5.setting.privacy;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface PrivacyStealthUsersContract {
    interface View extends BaseView {
        void getError(int type);
        void user_get_stealth_list(BaseListEntity result);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * The string argument is forwarded to the model as the page number.
         */
        public abstract void user_get_stealth_list(String today);
    }
}
