/*
 * Declares the view and presenter roles for the penalty detail screen: the presenter takes the
 * record id, and the view receives the parsed AppealEntity, or null when loading fails.
 */
package com.calvonex.petsns.main.tab5.setting.myService.appeal.details;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.AppealEntity;

import io.reactivex.ObservableTransformer;

public interface AppealDetailsContract {
    interface View extends BaseView {
        void getError(int i);
        void setting_get_punish_data(AppealEntity entity);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<AppealDetailsContract.View> {
        public abstract void setting_get_punish_data(String id);
    }
}
