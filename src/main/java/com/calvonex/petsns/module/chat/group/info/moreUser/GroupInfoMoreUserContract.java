/*
 * Sets the two sides of the member list screen: the presenter takes a request, and the view
 * receives either the parsed list or an error state.
 */
package com.calvonex.petsns.module.chat.group.info.moreUser;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface GroupInfoMoreUserContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void group_get_user_list(String group_id, String is_apply, String keyword);
    }

    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * Receives 1 or 2 from the presenter, depending on the kind of failure.
         */
        void getError(int state);

        void group_get_user_list(BaseListEntity entity);
    }
}
