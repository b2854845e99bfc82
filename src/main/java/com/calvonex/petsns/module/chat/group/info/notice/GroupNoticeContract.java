/*
 * Defines the view and presenter roles for updating a group notice: the presenter's request
 * method, and the view's success callback, error callback and lifecycle transformer.
 */
package com.calvonex.petsns.module.chat.group.info.notice;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface GroupNoticeContract {
    interface View extends BaseView {
        void getError(int code);

        void group_update_notice();

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void group_update_notice(String group_id, String contents);
    }
}
