/*
 * Pairs the nickname save request with the success callback the view receives.
 */
package com.calvonex.petsns.module.chat.group.info.nickname;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface GroupNicknameContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void group_update_group_nickname(String group_id, String group_nickname);
    }

    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void getError(int state);

        void group_update_group_nickname();
    }
}
